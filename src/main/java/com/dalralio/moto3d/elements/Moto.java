/*
 * Drives the player's motorbike in a libGDX OpenGL ES 1.0 scene: each frame updataMoto runs the
 * steering and speed behaviour chosen by Parameters.moto_selected, moves the object, advances two
 * looping texture animations and recomputes light_count and multiplying from the current speed.
 * Per-model tables for speeds, sensitivity, outlines, pivots and assets are all indexed by
 * moto_selected, so that value must stay in 0–3 and unchanged between loadTexture and dispose.
 * Forward travel is along negative y, so a more negative velocity.y is faster. Separate paths
 * handle the relive ramp-up and the end-of-run slowdown, and reset or reset_relive prepare state
 * for a new run or a revival.
 */
package com.dalralio.moto3d.elements;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.dalralio.frame.g3d.loaders.MeshAtlas;
import com.dalralio.frame.g3d.object.Object2d;
import com.dalralio.frame.g3d.object.Object3d;
import com.dalralio.frame.g3d.object.Shape;
import com.dalralio.frame.screen.Screen;
import com.dalralio.frame.sound.SoundListener;
import com.dalralio.moto3d.assets.Assets;
import com.dalralio.moto3d.assets.Parameters;
import com.dalralio.moto3d.screen.AchieveScreen;
import com.dalralio.moto3d.screen.PlayScreen;
import com.dalralio.moto3d.state.FlyState;
import com.dalralio.moto3d.state.XijinState;

public class Moto extends Object2d
{
	/**
	 * Added per second to velocity.y; since forward is negative y, this speeds the bike up at 2.5
	 * units per second squared.
	 */
	private static final float accel =-2.5f;
	/**
	 * Positive rate that brings velocity.y back toward a less negative, slower target.
	 */
	private static final float deaccel =10f;
	/**
	 * Road edges of ±3.4; the constructor narrows them by the shape's width_h and shifts both by
	 * -0.154 to get left and right.
	 */
	private static final float road_left =-68/20f;
	private static final float road_right =68/20f;
	private static final float roat_max_x = 40/2f;
	
	
	/**
	 * Per-model cruise (lowY) and boosted (highY) speeds; highY is more negative, so it is the
	 * faster one.
	 */
	private static final float[] speed_basic_lowY = new float[]{-20f, -20f,-20f,-20f};
	private static final float[] speed_basic_highY = new float[]{-30f,-30f,-30f,-30f};

	/**
	 * Current targets, static so every Moto shares them; updataBasicSpeed moves both by speed_add
	 * and resetBasicSpeed restores the per-model base.
	 */
	public static float speed_lowY = speed_basic_lowY[0];
	private static float speed_highY = speed_basic_highY[0];
	/**
	 * Equals -10/3 ≈ -3.33, so each updataBasicSpeed call makes both targets faster; three calls
	 * take -30 to -40.
	 */
	private	static float speed_add = ((-40)-(-30))/3f;
	
	/**
	 * Steering gain per model, used as velocity.x = offset * sensitivity * speed_lowY / -20; at
	 * speed_lowY -20 the gain is 1.7, and after one speed step (-23.33) it is about 1.98.
	 */
	private static final float sensitivity[] = {1.7f,1.7f,1.7f,1.7f};

	/**
	 * Set by updataLightCount; multiplying runs from 1 at cruise speed up to 5 at or past
	 * speed_highY.
	 */
	public float multiplying = 1f;
	public float light_count = 0f;
	
	private float left = 0f;
	private float right = 0f;
	
	/**
	 * Pivot per model, passed to render and Object3d.rotatef.
	 */
	public static Vector3 ref_pos[] = new Vector3[]{
		new Vector3(1f*-0.154f, 1f*1.837f, 1f*-0.500f),
		new Vector3(1f*-0.161f, 1f*1.803f, 1f*-1.096f),
		new Vector3(1f*-0.161f, 1f*1.892f, 1f*-0.473f),
		new Vector3(1f*-0.161f, 1f*1.803f, 1f*-1.096f),};
	
	private static final Vector2 shapes[][]= new Vector2[][]{
		{
			new Vector2(1f*-0.171f, 1f*-0.147f), new Vector2(1f*0.051f,1f*0.815f),
			new Vector2(1f*0.253f,1f*0.815f), new Vector2(1f*0.490f,1f*-0.147f),
			new Vector2(1f*0.158f,1f*-1.362f),
		},{
			new Vector2(1f*-0.153f,1f*-0.8f),new Vector2(1f*-0.127f,1f*1.387f),
			new Vector2(1f*0.45f,1f*1.387f),new Vector2(.476f,-.8f)
		},{
			new Vector2(0,-.854f),new Vector2(-.158f,-.24f),new Vector2(-.017f,.68f),
			new Vector2(.33f,.68f),new Vector2(.48f,-.24f),new Vector2(.312f,-.854f)
		},{
			new Vector2(-.053f,-1.055f),new Vector2(-.368f,-.441f),new Vector2(.094f,1.417f),
			new Vector2(.125f,1.417f),new Vector2(.376f,-.441f),new Vector2(.061f,-1.055f)
		}
	};
	
	
	private Texture texture;
	MeshAtlas motoAltas;
	private Mesh meshs[];
	private XijinState xinjinState = new XijinState();
	private FlyState flyState = new FlyState();

	/**
	 * Four behaviours filled by initMotoAction; updataMoto indexes this array with moto_selected.
	 */
	private MotoActionListner motoAction[] = new MotoActionListner[4];
	
	
	/**
	 * Seconds the screen has been held without a break; reset to 0 on release and passed to the
	 * AchieveScreen checks.
	 */
	private float touchTime = 0f;
	/**
	 * Written by every behaviour as the negated Screen.offsetX, so the four listeners share it
	 * through this field.
	 */
	private float offset = 0f;
	int add ;
	public int car_count = 0;
	public int coin_count = 0;
	public int food_count= 0;
	
	public Moto(Vector2 position)
	{
		super(position,new Vector2(0f, speed_lowY),new Shape(shapes[Parameters.moto_selected]),motoType);
		// Example: with width_h 0.3, left is -3.4 + 0.3 - 0.154 = -3.254 and right is 3.4 - 0.3 -
		// 0.154 = 2.946.
		left = road_left+super.shape.width_h-0.154f;
		right = road_right-super.shape.width_h-0.154f;
		
		speed_lowY = speed_basic_lowY[Parameters.moto_selected];
		speed_highY = speed_basic_highY[Parameters.moto_selected];
		initMotoAction();
		car_count = 0;
		coin_count = 0;
	}
	
	/**
	 * Must run before render, renderTran or updataMoto, which read texture, meshs, texiaoTexture
	 * and weiqiTexture; texiao frames form a 2-D array with one row per animation.
	 */
	public void loadTexture()
	{
		texture = Assets.getPicture(Parameters.motoTexture_names[Parameters.moto_selected]);
		
		texiaoTexture = new Texture[Parameters.motoTexiaoTexture_names[Parameters.moto_selected].length][];
		for (int i = 0; i < texiaoTexture.length; i++)
		{
			texiaoTexture[i] = new Texture[Parameters.motoTexiaoTexture_names[Parameters.moto_selected][i].length];
			for (int j = 0; j < texiaoTexture[i].length; j++)
			{
				texiaoTexture[i][j] = Assets.getPicture(Parameters.motoTexiaoTexture_names[Parameters.moto_selected][i][j]);
			}
		}
		weiqiTexture = new Texture[Parameters.weiqiTexture_name.length];	
		for (int i = 0; i < weiqiTexture.length; i++)
		{
			weiqiTexture[i] = Assets.getPicture(Parameters.weiqiTexture_name[i]);			
		}
		
		motoAltas = Assets.getMesh(Parameters.motoMesh_names[Parameters.moto_selected]);
		// render draws meshs[0], renderTran draws meshs[1] and overlays on meshs[2] or meshs[3],
		// so models 0 and 3 need at least four sub-meshes.
		meshs = motoAltas.findMeshs(Parameters.motoMesh_subNames[Parameters.moto_selected]);
	}
	
	// One steering and speed behaviour per motorbike, indexed by Parameters.moto_selected
	private void initMotoAction()
	{
		// Model 1: holding pushes velocity.y toward speed_highY with accel; once at or past it,
		// the speed snaps to speed_highY, so any overshoot lasts one frame. Releasing eases back
		// to speed_lowY from either side, using deaccel when faster and accel when slower, with
		// clamps so the target is never crossed.
		motoAction[1] = new MotoActionListner()
		{
			public void motoAction(Moto moto, float deltaTime)
			{
				offset = -Screen.offsetX;
				moto.setroRateAngle(0, -4f*offset, offset*0f);
				
				if (Screen.isTouched)
				{
					if(moto.velocity.y>Moto.speed_highY)
					{
						moto.velocity.y += Moto.accel*deltaTime;
					}
					else
					{
						moto.velocity.y = Moto.speed_highY;
					}
					
					// Example: offset 0.5, gain 1.7 and speed_lowY -20 give velocity.x 0.85.
					moto.velocity.x = offset*Moto.sensitivity[Parameters.moto_selected]*Moto.speed_lowY/-20f;
					
					touchTime += deltaTime;
					// A positive result from the held-time check is added to both coin_count and
					// PlayScreen.add_Achieve.
					add=AchieveScreen.checkAccel(touchTime);
					if (add > 0)
					{
						coin_count+=add;
						PlayScreen.add_Achieve += add;
					}
				}
				else
				{
					if(moto.velocity.y<Moto.speed_lowY)
					{
						moto.velocity.y +=Moto.deaccel*deltaTime;
						if(moto.velocity.y>Moto.speed_lowY)
						{
							moto.velocity.y = Moto.speed_lowY;
						}
					}
					else if(moto.velocity.y>Moto.speed_lowY)
					{
						moto.velocity.y += Moto.accel*deltaTime;
						if(moto.velocity.y<Moto.speed_lowY)
						{
							moto.velocity.y = Moto.speed_lowY;
						}
					}
					touchTime = 0f;
					moto.velocity.x = offset*Moto.sensitivity[Parameters.moto_selected]*Moto.speed_lowY/-20f;
				}
			}
		};
		
		// Model 2 inverts the controls: holding brakes toward speed_lowY with deaccel and
		// releasing speeds up toward speed_highY; its held time goes to checkBreak.
		motoAction[2] = new MotoActionListner()
		{
			public void motoAction(Moto moto, float deltaTime)
			{
				offset = -Screen.offsetX;
				moto.setroRateAngle(0, -4f*offset, -8f*offset);
				
				if(Screen.isTouched == true)
				{
					if(moto.velocity.y<Moto.speed_lowY*1)
					{
						moto.velocity.y +=Moto.deaccel*deltaTime*1;
					}
					else
					{
						moto.velocity.y = Moto.speed_lowY*1;
					}
					
					moto.velocity.x = offset*Moto.sensitivity[Parameters.moto_selected]*Moto.speed_lowY/-20f;
					touchTime+=deltaTime;
					add=AchieveScreen.checkBreak(touchTime);
					if (add > 0)
					{
						coin_count+=add;
						PlayScreen.add_Achieve += add;
					}
				}
				else
				{
					if(moto.velocity.y>Moto.speed_highY)
					{
						moto.velocity.y += Moto.accel*deltaTime;	
						if (moto.velocity.y < Moto.speed_highY)
						{
							moto.velocity.y = Moto.speed_highY;
						}
						
					}else
					{
						if(moto.velocity.y<Moto.speed_highY)
						{
							moto.velocity.y +=Moto.deaccel*deltaTime*1;
							if(moto.velocity.y>Moto.speed_highY)
							{
								moto.velocity.y = Moto.speed_highY;
							}
						}
					}
					moto.velocity.x = offset*Moto.sensitivity[Parameters.moto_selected]*Moto.speed_lowY/-20f;
					touchTime = 0f;
				}
				
			}
		};
		
		
		// Model 0 matches model 1's speed handling but uses checkWheelie, and on release lowers
		// rotateAngle.x by 120 per second until it reaches 0.
		motoAction[0] = new MotoActionListner()
		{
			
			
			public void motoAction(Moto moto, float deltaTime)
			{
				offset = -Screen.offsetX;
				
				moto.setroRateAngle(0, -3f*offset, -2f*offset);
				
				if (Screen.isTouched)
				{
					if(moto.velocity.y>Moto.speed_highY)
					{
						moto.velocity.y += Moto.accel*deltaTime;
					}
					else
					{
						moto.velocity.y = Moto.speed_highY;
					}
					
					moto.velocity.x = offset*Moto.sensitivity[Parameters.moto_selected]*Moto.speed_lowY/-20f;
					
					touchTime += deltaTime;
					add=AchieveScreen.checkWheelie(touchTime);
					if (add > 0)
					{
						coin_count+=add;
						PlayScreen.add_Achieve += add;
					}
				}
				else
				{
					if(moto.velocity.y<Moto.speed_lowY)
					{
						moto.velocity.y +=Moto.deaccel*deltaTime;
						if(moto.velocity.y>Moto.speed_lowY)
						{
							moto.velocity.y = Moto.speed_lowY;
						}
					}
					else if(moto.velocity.y>Moto.speed_lowY)
					{
						moto.velocity.y += Moto.accel*deltaTime;
						if(moto.velocity.y<Moto.speed_lowY)
						{
							moto.velocity.y = Moto.speed_lowY;
						}
					}
					moto.velocity.x = offset*Moto.sensitivity[Parameters.moto_selected]*Moto.speed_lowY/-20f;
					if(moto.rotateAngle.x>0)
					{
						moto.rotateAngle.x-=120.0f*deltaTime;			
					}
					else
					{
						moto.rotateAngle.x=0.0f;
					}
					
					touchTime = 0f;
				}		
			}
		};

		// Model 3 passes its current rotateAngle.x back into setroRateAngle; holding raises it by
		// 80 per second up to 20 (from 0 in 0.25 s), releasing lowers it by 120 per second to 0,
		// and no achievement check runs.
		motoAction[3] = new MotoActionListner()
		{
			public void motoAction(Moto moto, float deltaTime)
			{
				offset = -Screen.offsetX;
				moto.setroRateAngle(moto.rotateAngle.x, -3f*offset, -4f*offset);
				
				if(Screen.isTouched == true)
				{
					if(moto.velocity.y>Moto.speed_highY)
					{
						moto.velocity.y += Moto.accel*deltaTime;
					}
					else
					{
						moto.velocity.y = Moto.speed_highY;
					}
					moto.velocity.x = offset*Moto.sensitivity[Parameters.moto_selected]*Moto.speed_lowY/-20f;
					if(moto.rotateAngle.x<20)
					{
						moto.rotateAngle.x+=80.0f*deltaTime;
					}
					else
					{
						moto.rotateAngle.x=20.0f;
					}

					touchTime+=deltaTime;
				}
				else
				{
					if(moto.velocity.y<Moto.speed_lowY)
					{
						moto.velocity.y +=Moto.deaccel*deltaTime;
						if(moto.velocity.y>Moto.speed_lowY)
						{
							moto.velocity.y = Moto.speed_lowY;
						}
					}
					else if(moto.velocity.y>Moto.speed_lowY)
					{
						moto.velocity.y += Moto.accel*deltaTime;
						if(moto.velocity.y<Moto.speed_lowY)
						{
							moto.velocity.y = Moto.speed_lowY;
						}
					}
					moto.velocity.x = offset*Moto.sensitivity[Parameters.moto_selected]*Moto.speed_lowY/-20f;
					if(moto.rotateAngle.x>0)
					{
						moto.rotateAngle.x-=120.0f*deltaTime;
					}
					else
					{
						moto.rotateAngle.x=0.0f;
					}
					touchTime = 0f;
				}		
			}
		};
	}


	public void render(GL10 gl)
	{
		
		// Draws the main mesh around the selected model's pivot, raised by the shared FlyState.y.
		render(gl, meshs[0], texture, ref_pos[Parameters.moto_selected],FlyState.y);
	}
	
	 public void renderTran(GL10 gl)
    {

    	// The push/pop pair confines the model's rotation to its overlays; meshs[1] is then drawn
    	// with only a translation, mapping the 2-D y onto the 3-D z axis.
    	gl.glPushMatrix();
    	switch (Parameters.moto_selected)
		{
		case 3:
			renderTran3(gl);
			break;
		case 2:
			renderTran2(gl);
			break;
		case 1:
			renderTran1(gl);
			break;
		case 0:
			renderTran0(gl);
			break;
		default:
			break;
		}
    	gl.glPopMatrix();
    	gl.glPushMatrix();
    	gl.glTranslatef(position.x, 0, position.y);
    	Object3d.render(meshs[1], texiaoTexture[0][0]);
    	gl.glPopMatrix();

    }
    

	/**
	 * Each renderTranN applies its own pivot, then draws the jiasu overlay on meshs[2] and weiqi
	 * on meshs[2] or meshs[3].
	 */
	private void renderTran0(GL10 gl)
    {

		Object3d.rotatef(gl, position, ref_pos[0], rotateAngle,FlyState.y);
		
    		jiasu_render(gl, 2);
    		weiqi_render(gl, 3);
    }
	
    private void renderTran1(GL10 gl)
    {

    	Object3d.rotatef(gl, position, ref_pos[1], rotateAngle,FlyState.y);

    	jiasu_render(gl, 2);
		weiqi_render(gl, 2);
    }
    
    private void renderTran2(GL10 gl)
    {

    	Object3d.rotatef(gl, position, ref_pos[2], rotateAngle,FlyState.y);

    	jiasu_render(gl, 2);
		weiqi_render(gl, 2);
    }
    
    private void renderTran3(GL10 gl)
    {

    	Object3d.rotatef(gl, position, ref_pos[3], rotateAngle,FlyState.y);

    	jiasu_render(gl, 2);
		weiqi_render(gl, 3);
    }
	

    /**
     * Row of texiaoTexture used by jiasu, so at least two rows must be loaded.
     */
    private int jiasu = 1;
	private Texture texiaoTexture[][];
	private Texture weiqiTexture[];
    private float jiasu_count = 0f;
    private int jiasu_index = 0;
	private boolean jiasu_ing = false;
	
	private float weiqi_count = 0f;
	private int weiqi_index = 0;
	
	/**
	 * Advances one frame after more than 0.1 s of held time and wraps at the row length;
	 * jiasu_index is kept on release, so the loop resumes where it stopped.
	 */
	private void jiasu_updata(float deltaTime)
	{
		jiasu_ing = Screen.isTouched;
		if (jiasu_ing)
		{
			jiasu_count += deltaTime;
			if(jiasu_count > 0.1f)
			{
				jiasu_count = 0;
				jiasu_index++;
				if(jiasu_index >= texiaoTexture[jiasu].length)
				{
					jiasu_index = 0;
				}
			}
		}
	}
	
	private void jiasu_render(GL10 gl, int index)
	{
		if (jiasu_ing)
		{
			// Drawn only while jiasu_ing, which jiasu_updata copies from Screen.isTouched.
			Object3d.render(meshs[index], texiaoTexture[jiasu][jiasu_index]);			
		}
	}
	/**
	 * Runs whether or not the screen is touched, cycling every weiqiTexture frame at one per 0.1
	 * s.
	 */
	private void weiqi_updata(float deltaTime)
	{
			weiqi_count += deltaTime;
			if(weiqi_count > 0.1f)
			{
				weiqi_count = 0;
				weiqi_index++;
				if(weiqi_index >= weiqiTexture.length)
				{
					weiqi_index = 0;
				}
			}
	}
	
	private void weiqi_render(GL10 gl, int index)
	{
			Object3d.render(meshs[index], weiqiTexture[weiqi_index]);			
	}

	public void updataMoto(float deltaTime)
	{
		
		
		// SoundListener.speed_flag is flipped, with the current sound stopped, when it disagrees
		// with the touch state; for model 2 the sense is inverted, matching its inverted speed
		// controls.
		if (SoundListener.speed_flag)
		{
			
			
			if (Screen.isTouched == false)
			{
				if (Parameters.moto_selected != 2)
				{
					SoundListener.stopSound();
					SoundListener.speed_flag = false;
				}
			}
			else
			{
				if (Parameters.moto_selected == 2)
				{
					SoundListener.stopSound();
					SoundListener.speed_flag = false;
				}

			}
			
		}
		else
		{
			if (Screen.isTouched == true)
			{
				if (Parameters.moto_selected != 2)
				{
					SoundListener.stopSound();
					SoundListener.speed_flag = true;
				}
			}
			else
			{
				if (Parameters.moto_selected == 2)
				{
					SoundListener.stopSound();
					SoundListener.speed_flag = true;
				}
			}
		}

		// The behaviour sets velocity before updatePosition so the move uses this frame's speed,
		// and updataLightCount runs last to see it.
		motoAction[Parameters.moto_selected].motoAction(this, deltaTime);	
		updatePosition(deltaTime);
		jiasu_updata(deltaTime);
		weiqi_updata(deltaTime);
		xinjinState.update(deltaTime,false);
		flyState.update(deltaTime, false);
		updataLightCount();
	}
	
	int testIndex = 0;
	float testDeltaTime = 0f;
	
	private void updataLightCount()
	{
		// Example: between -20 and -30, velocity.y -25 gives light_count 10*5/10 = 5 and
		// multiplying 1+0.4*5 = 3; at the edges both branches meet at 5.
		if (velocity.y <= speed_highY)
		{
			light_count = 10f;
			multiplying = light_count/2f;
		}
		else if (velocity.y >= speed_lowY)
		{
			light_count = 0f;
			multiplying = 1f;
		}
		else
		{
			light_count = 10f*(speed_lowY-velocity.y)/(speed_lowY-speed_highY);
			multiplying = 1+0.4f*light_count;
		}
		
	}
	
	
	/**
	 * Moves first, then clamps and returns true once faster than speed_lowY; otherwise adds
	 * speed_lowY/1.5 per second. From the zero velocity set by reset_relive with speed_lowY -20,
	 * speed grows by 13.33 per second and passes -20 after about 1.5 s.
	 */
	public boolean updataRelive(float deltaTime){
		position.y += velocity.y*deltaTime;
		boolean end = false;
		if(velocity.y < speed_lowY)
		{
			velocity.y = speed_lowY;
			end = true;
		}else {
			velocity.y += speed_lowY*deltaTime/1.5f;
		}
		return end;
	}
	

	
	private float over_v = 2f;
	private boolean over_n = true;
	/**
	 * velocity.y rises by over_v (2 per second) toward 0 while the bike turns on y and z and
	 * FlyState.y drops at 10 per second to 0; from -20 this takes 10 s. Once velocity.y passes 0
	 * it is held there and over_n stops further motion until over_reset.
	 */
	public void updata_over(float deltaTime)
	{	
		if(over_n){
			velocity.y += over_v*deltaTime;
			rotateAngle.y-=(velocity.y*10)*deltaTime;
			if(rotateAngle.z<90)
			{
				// velocity.y is negative here, so z grows, and it changes only while below 90.
				rotateAngle.z-=velocity.y*10*deltaTime;
			}
			
			if(FlyState.y>0)
			{
				FlyState.y -= deltaTime*10;
			}
			else 
			{
				FlyState.y = 0;
			}
			updatePosition(deltaTime);
			if(velocity.y>0)
			{
				velocity.y = 0;
				over_n = false;
			}
		}
		
		updataLightCount();
	}
	
	private void over_reset(){
		over_n = true;
	}
	
	public boolean out_bound()
	{
		// Strict comparisons, so a bike exactly on an edge is still in bounds.
		return position.x>right||position.x<left;
	}
	
	
	

	/**
	 * Changes the shared statics, so every Moto and the steering gain see the faster speeds until
	 * resetBasicSpeed.
	 */
	public void updataBasicSpeed()
	{
		speed_lowY += speed_add;
		speed_highY += speed_add;
	}
	
	/**
	 * Full restart: clears all counters and returns to the origin at the per-model base speed.
	 */
	public void reset()
	{
		car_count = 0;
		coin_count = 0;
		food_count = 0;
		FlyState.y = 0;
		xinjinState.reset();
		over_reset();
		setPosition(0,0);
		resetBasicSpeed();
		jiasu_ing = false;
		flyState.reset();
		touchTime = 0 ;
	}
	
	/**
	 * Keeps car_count, coin_count and the current basic speeds, and stops the bike at positon_y so
	 * updataRelive can ramp it up again.
	 */
	public void reset_relive(float positon_y){
		food_count = 0;
		FlyState.y = 0;
		xinjinState.reset();
		flyState.reset();
		over_reset();
		velocity.set(0,0);
		setPosition(0,positon_y);
		multiplying = 1;
		this.setroRateAngle(0, 0, 0);
		touchTime = 0 ;
	}
	
	public void resetBasicSpeed()
	{
		speed_lowY = speed_basic_lowY[Parameters.moto_selected];
		speed_highY = speed_basic_highY[Parameters.moto_selected];
		velocity.y = speed_lowY;
		multiplying = 1;
		this.setroRateAngle(0, 0, 0);
	}
	
	/**
	 * Asset names are looked up by moto_selected, so it must hold the value used in loadTexture.
	 */
	public void dispose()
	{
		for (int i = 0; i < meshs.length; i++)
		{
			if(meshs[i]!=null){
				meshs[i].dispose();
			}
			
		}
		texture.dispose();
		Assets.unLoad(Parameters.motoTexture_names[Parameters.moto_selected]);
		for (int i = 0; i < texiaoTexture.length; i++)
		{
			for (int j = 0; j < texiaoTexture[i].length; j++)
			{
				Assets.unLoad(Parameters.motoTexiaoTexture_names[Parameters.moto_selected][i][j]);
			}
			texiaoTexture[i] = null;
		}
		texiaoTexture = null;
		for (int i = 0; i < weiqiTexture.length; i++)
		{
			Assets.unLoad(Parameters.weiqiTexture_name[i]);
		}
		weiqiTexture = null;
			destroy();			
		Assets.unLoad(Parameters.motoMesh_names[Parameters.moto_selected]);
	}
	

}
