/*
 * A pickup item that appears on the road ahead, spins a light halo while it is in view, and pays
 * out when the moto touches it. active() places it with probability `probability`, and render(),
 * renderT() and updata() do nothing until that has happened. updata() turns it off once its y
 * passes render_back_ref. While its y is between render_front_ref and render_back_ref, updata()
 * animates the halo and tests for a collision with the moto. A hit adds `grade` points, records a
 * pickup in Settings, and adds any positive achievement bonus to the moto's coins.
 */
package com.dalralio.moto3d.elements;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.dalralio.frame.g3d.object.Object2d;
import com.dalralio.frame.g3d.object.Object3d;
import com.dalralio.frame.g3d.object.PolygonCollisionResult;
import com.dalralio.frame.g3d.object.PolygonIntersection;
import com.dalralio.frame.g3d.object.Shape;
import com.dalralio.frame.sound.SoundListener;
import com.dalralio.moto3d.assets.Assets;
import com.dalralio.moto3d.assets.Parameters;
import com.dalralio.moto3d.assets.Settings;
import com.dalralio.moto3d.screen.AchieveScreen;
import com.dalralio.moto3d.screen.PlayScreen;

import crypto.AesDecryptor;

public class Bound extends Object2d{
	private Mesh mesh;
	private Vector3 light_rotate;
	private int type;
	/**
	 * Chance, from 0 to 1, that one call to active() places the item.
	 */
	public static float probability = 0.3f;	//出现概率
	public static float grade = 500;
	private float ratate_v;
	public boolean actived;
	public Bound(){
		super(new Vector2(),new Vector2(),new Shape(Parameters.magnet_shape),magnetType);
		light_rotate = new Vector3(0,0,0);
		type = 2;
		ratate_v = 50;
		rotateAngle.y = 0;
		actived = false;
	} 
	
	public void loadTexture(){
		mesh = Assets.getMesh(AesDecryptor.decrypt("2c3f061e92d2ad955a253aa1df9467c0")).findMesh(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("6d5a1db957c8e32260f1e33b0057eb716a9c6e8fb3e7dde824cf58fcd8a48e2e58f0cdd6293794ff887e8db0d3dd0b7a81be440ce99dfcae11cef887f6f996de9614b93305727238f9da6cf9f7018b0a196dddf37e23adda8d306819b0bff299bd32764e67a170e4adf5d04f295efbfd"))));
	}
	
	public void render(GL10 gl){
		// The body is drawn only while active and with y strictly between render_front_ref and
		// render_back_ref, the same window updata() uses for collisions.
		if(actived)
		if(position.y < Parameters.render_back_ref){
			if(position.y>Parameters.render_front_ref){
				render(gl, mesh, CoinList.texture);
			}
		}
	}
	
	public void renderT(GL10 gl){
		if(actived)
			if(position.y < Parameters.render_back_ref){
				if(position.y>Parameters.render_front_ref){
					// The halo is drawn 1.2 units above the item's position, using the angles
					// updata() animates.
					Object3d.render(gl, Magnet.lightMehs, Magnet.lightTexture,this.position, new Vector3(0,1.2f,0), light_rotate);
				}
			}
	}
	
	/**
	 * An item that is already active is left alone. Otherwise x is uniform in [-2.5, 2.5) and y is
	 * 30 times sences, so sences = 2 places it at y = 60.
	 */
	public void active(float sences){
		if(!actived){
			if(Math.random()<probability){
			rotateAngle.y = 0;
			float position_x = (float)(Math.random()-0.5)*5;
			setPosition(position_x, 30*sences);
			actived = true;
			}
		}
	}
	
	public void updata(float deltaTime,Moto moto){
		if(actived){
			if(position.y > Parameters.render_back_ref){
				actived = false;
			}else{
				if(position.y>Parameters.render_front_ref){
					// The halo turns 50 degrees per second around z and resets to 0 after passing
					// 360.
					light_rotate.z += 50 * deltaTime;
					if(light_rotate.z > 360){
						light_rotate.z = 0;
					}
					
					light_rotate.y += ratate_v * deltaTime;
					// ratate_v flips sign once |y| passes 20 degrees, so the halo rocks back and
					// forth about 0.
					if(Math.abs(light_rotate.y) > 20){
						ratate_v = -ratate_v;
					}
					
					PolygonCollisionResult resultTemp = null;
					// The moto's velocity, negated and scaled by the frame time, is passed as this
					// frame's relative displacement, so a hit during the frame is caught as well
					// as an overlap that already exists.
					Vector2 carToMoto = new Vector2(-moto.velocity.x, -moto.velocity.y);
					carToMoto.mul(deltaTime);
					resultTemp = PolygonIntersection.PolygonCollsion(this, moto, carToMoto);
					
					if(resultTemp.willIntersect||resultTemp.intersect){
						SoundListener.playSound(SoundListener.pz_coin);
						{
							PlayScreen.point += grade;
						}
						// Deactivating right after the hit means the reward is paid once per
						// activation.
						actived = false;
						{
							// 更新道具使用次数
							Settings.savePropTimes_pickUp();
						}
						{
							// The two achievement checks are summed, and only a positive total is
							// added to the moto's coins and to the achievement counter.
							int gridTemp =AchieveScreen.checkPropTimes_pickUp() + AchieveScreen.checkProKinds_pickUp(type);
							if(gridTemp > 0){
								moto.coin_count+=gridTemp;
								PlayScreen.add_Achieve +=gridTemp;
							}
						}
					}
				}
			}
		}
	}
	
	public void disposed(){
		destroy();
		light_rotate = null;
	}
	

}
