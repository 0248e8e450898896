/*
 * A traffic car that drives in three lanes at x = -2, 0 and 2, and can change one lane through a
 * small state machine. A turnable car that passes render_front_ref + 20 enters the ready state and
 * flashes an indicator for a random delay. It then moves sideways toward the next lane, yawing as
 * it goes, and snaps onto that lane's centre when it gets there. Shapes, meshes and textures come
 * from CarList tables indexed by type and by a random subType. When moto 2 is selected, cars of
 * type 1 or 2 carry a food item at one side window. updateCarPosition() keeps the food's position
 * in step with the car, and check_addtion() awards the food when it overlaps the moto.
 */
package com.dalralio.moto3d.elements;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.math.Vector2;
import com.dalralio.frame.g3d.object.Object2d;
import com.dalralio.frame.g3d.object.Object3d;
import com.dalralio.frame.sound.SoundListener;
import com.dalralio.moto3d.assets.Parameters;
import com.dalralio.moto3d.screen.PlayScreen;

public class Car extends Object2d {

	/**
	 * Holds turn_nothing, turn_ready or turn_ing. It drives updateCarPosition() and decides
	 * whether an indicator is drawn.
	 */
	private int turn_state;
	public static final int turn_nothing = 0;
	public static final int turn_ready = 1;
	public static final int turn_ing = 2;

	static final float road_left = -2;
	static final float road_middle = 0;
	static final float road_right = 2;

	/**
	 * Lane index, -1, 0 or 1, whose centre is at x = 2 × index. During a turn it already holds the
	 * target lane.
	 */
	public int turn_positon;
	public static final int turn_pleft = -1;
	public static final int turn_pmiddle = 0;
	public static final int turn_pright = 1;

	public boolean turnable;
	public boolean turn_left;
	public boolean turnover;
	private float ready_count;
	private float ready_time;
	public static final float ready_time_ref = 0.2f;
	private float turn_v;
	public static final float turn_v_ref = 1;
	private float flicker_count;
	private boolean flicker_flag;
	/**
	 * The indicator toggles every 0.05 s while the car is in turn_ready or turn_ing.
	 */
	private static final float flicker_time = 0.05f;
	
	public static final float scale = 2.0f;

	public int type;
	private int subType;

	/**
	 * check_addtion() uses addtion_hight_h as the food's half-extent along x and addtion_hight_w
	 * as its half-extent along y.
	 */
	public static final float addtion_hight_h = 0.3f;
	public static final float addtion_hight_w = 0.3f;

	private final int food_grade = 25;
	private Vector2 food_position;
	public static final Vector2 addtion_positon = new Vector2(0.226f, 0);
	public boolean addtion;
	public boolean addtion_left;
	private int foodT_index;
	private int foodM_index;
	{
		turn_positon = turn_pmiddle;
		turn_state = turn_nothing;
		turn_left = true;
		ready_time = ready_time_ref;
		ready_count = 0;
		turnable = false;
		turnover = false;

		turn_v = turn_v_ref;
		flicker_count = flicker_time;
		flicker_flag = true;
		type = 0;
		subType = 0;
		food_position = new Vector2(addtion_positon);
		foodT_index = 0;
		foodM_index = 0;
	}

	public Car pre = null, next = null;
	public boolean after;

	public Car() {
		super();

	}

	public Car(Vector2 position, Vector2 velocity) {
		super(position, velocity, CarList.shapes[0], car);
	}

	public Car(Vector2 position, Vector2 velocity, int type, boolean turnable, boolean turn_left) {
		super(position, velocity, CarList.shapes[type], car);
		this.turnable = turnable;
		this.turn_left = turn_left;
		this.turn_state = turn_nothing;

		// Rounds x to the nearest lane index, so x = -2 gives -1 and x = 1.2 gives round(0.6) = 1.
		turn_positon = Math.round((this.position.x / 2));
		after = false;
		this.type = type;
		{
			// Picks a random texture from the set that carTextureIndexs maps this type to.
			subType = (int) (Math.random() * CarList.textures[CarList.carTextureIndexs[type]].length);
		}
		// The indicator delay falls in [0, 0.2) s and the sideways speed in [1, 2).
		this.ready_time = (float) (Math.random()) * ready_time_ref;
		this.turn_v = (float) (Math.random()) + turn_v_ref;
		this.addtion_init();
	}

	/**
	 * Sets up an existing car again with the same steps as the full constructor, so one instance
	 * can be reused.
	 */
	public void reset(Vector2 position, Vector2 velocity, int type, boolean turnable, boolean turn_left) {
		super.reset(position, velocity, CarList.shapes[type]);
		this.turnable = turnable;
		this.turn_left = turn_left;
		this.turn_state = turn_nothing;

		turn_positon = Math.round(this.position.x / (road_right - road_middle));
		after = false;
		this.type = type;
		{
			subType = (int) (Math.random() * CarList.textures[CarList.carTextureIndexs[type]].length);
		}
		this.ready_time = (float) (Math.random()) * ready_time_ref;
		this.turn_v = (float) (Math.random()) + turn_v_ref;
		this.addtion_init();
	}

	@Override
	public void render(GL10 gl) {
		// All three states draw the same body mesh, slot 0. The states differ only in
		// renderTransparent().
		switch (turn_state) {
		case turn_nothing:
			render(gl, CarList.meshs[type][0], CarList.textures[CarList.carTextureIndexs[type]][subType]);
			break;
		case turn_ready:
			render(gl, CarList.meshs[type][0], CarList.textures[CarList.carTextureIndexs[type]][subType]);
			break;
		case turn_ing:
			render(gl, CarList.meshs[type][0], CarList.textures[CarList.carTextureIndexs[type]][subType]);
			break;
		default:
			break;
		}
	}

	@Override
	public void renderTransparent(GL10 gl) {
		// The matrix is pushed so the food, shadow and indicator meshes are drawn relative to the
		// car's position and yaw, then popped so later objects are not affected.
		gl.glPushMatrix();
		gl.glTranslatef(position.x, 0, position.y);
		gl.glRotatef(rotateAngle.y, 0, 1, 0);

		if (addtion) {
			Object3d.render(CarList.foodMesh[foodM_index], CarList.foodTextures[foodT_index]);
			// foodM_index is 0 or 1, so the side's light mesh sits at 2 or 3, and foodMesh needs
			// at least four entries.
			Object3d.render(CarList.foodMesh[foodM_index + 2], CarList.foodLightTexture);
		}
		// Mesh slot 3 is the shadow, while slots 1 and 2 are the left and right indicators.
		Object3d.render(CarList.meshs[type][3], CarList.shadowTexture);
		switch (turn_state) {
		case turn_nothing:
			break;
		case turn_ready:
			if (flicker_flag) {
				if (turn_left) {
					Object3d.render(CarList.meshs[type][1], CarList.lightTexture);
				} else {
					Object3d.render(CarList.meshs[type][2], CarList.lightTexture);
				}
			}
			break;
		case turn_ing:
			if (flicker_flag) {
				if (turn_left) {
					Object3d.render(CarList.meshs[type][1], CarList.lightTexture);
				} else {
					Object3d.render(CarList.meshs[type][2], CarList.lightTexture);
				}
			}
			break;
		default:
			break;
		}
		gl.glPopMatrix();
	}

	public void updateCarPosition(float deltaTime) {
		{
			switch (turn_state) {
			case turn_nothing:
				updatePosition(deltaTime);
				if (this.position.y > Parameters.render_front_ref && turnable) {// 可以转向
					// A turnable car starts its indicator only once y exceeds render_front_ref +
					// 20.
					if (position.y > Parameters.render_front_ref + 20) {// 提前转向
						turn_state = turn_ready;
						ready_count = 0;
					}
				}
				break;
			case turn_ready:
				ready_count += deltaTime;
				updatePosition(deltaTime);
				// After ready_time, the car gets its sideways velocity and its target lane in the
				// same step.
				if (ready_count > ready_time) {// 准备转向
					turn_state = turn_ing;
					ready_count = 0;
					if (turn_left) {
						velocity.x = -turn_v;
						turn_positon--;
					} else {
						velocity.x = turn_v;
						turn_positon++;
					}
				}
				flicker_count -= deltaTime;
				if (flicker_count < 0) {
					flicker_count = flicker_time;
					flicker_flag = !flicker_flag;
				}
				break;
			case turn_ing:
				updatePosition(deltaTime);
				// The turn ends once x passes the target lane centre. For example, turning left
				// from lane 0 targets -1 and finishes as soon as x < -2. The car is then snapped
				// to x = -2, and turnable is cleared so it never turns again.
				if ((turn_left && position.x < 2 * turn_positon) || (!turn_left && position.x > 2 * turn_positon)) {// 转向完成
					setroRateAngle(0, 0, 0);
					turn_state = turn_nothing;
					velocity.x = 0;
					turnable = false;
					setPosition(turn_positon * 2, position.y);
				} else {// 翻转车身
					// The yaw for this frame is proportional to the sideways speed and opposite in
					// sign, so the car tilts toward the side it is moving to.
					setroRateAngle(0, -velocity.x * deltaTime, 0);
				}
				flicker_count -= deltaTime;
				if (flicker_count < 0) {
					flicker_count = flicker_time;
					flicker_flag = !flicker_flag;
				}
				break;
			default:
				break;
			}
		}
		updataFood_position();
	}

	/**
	 * This only has an effect mid-turn. A car turning left from lane 0 targets -1; reversing flips
	 * it to the right at +turn_v and moves the target back to 0.
	 */
	public void turn_reverse() {
		if (turn_state == turn_ing) {
			turn_left = !turn_left;
			if (turn_left) {
				velocity.x = -turn_v;
				turn_positon--;
			} else {
				velocity.x = turn_v;
				turn_positon++;
			}
		}
	}

	private void addtion_init() {
		// Food is carried only when moto 2 is selected and the car's type is 1 or 2. foodM_index
		// chooses the left or right window mesh.
		if (Parameters.moto_selected == 2 && (type == 1 || type == 2)) {
			addtion = true;
			this.addtion_left = (Math.random() > 0.5);
			if (addtion_left) {
				foodM_index = 0;
			} else {
				foodM_index = 1;
			}
			
			this.updataFood_position();//刷新订单位置
			foodT_index = (int) (CarList.foodTextures.length * Math.random());
		} else {
			addtion = false;
		}
	}

	private void updataFood_position() {
		if (addtion) {
			if (addtion_left) {// 左窗口
				// The food sits 0.226 beyond the car's side edge, measured from its centre plus
				// shape.width_h.
				this.food_position.set(position.x - addtion_positon.x - shape.width_h, position.y - addtion_positon.y);
			} else {// 右窗口
				this.food_position.set(position.x + addtion_positon.x + shape.width_h, position.y - addtion_positon.y);
			}
		}
	}

	public void check_addtion(Moto moto) {
		if (addtion) {
			// Strict box overlap between the food's box and the moto's half-extents on both axes.
			if (food_position.x - addtion_hight_h < moto.position.x + moto.shape.width_h) {
				if (food_position.x + addtion_hight_h > moto.position.x - moto.shape.width_h) {
					if (food_position.y - addtion_hight_w < moto.position.y + moto.shape.height_h) {
						if (food_position.y + addtion_hight_w > moto.position.y - moto.shape.height_h) {
							// Clearing addtion first means each car's food can be collected only
							// once.
							addtion = false;
							moto.food_count++;
							PlayScreen.point += food_grade;
							{// 食物界面显示
								// Maps lane and window to a slot from 0 to 5: lane -1 gives 0 or
								// 1, lane 0 gives 2 or 3, and lane 1 gives 4 or 5, with the left
								// window first.
								int indexT = 2 + turn_positon * 2 + (addtion_left ? 0 : 1);
								DisaplayAdd.actived(indexT, type, true);
							}
							SoundListener.playSound(SoundListener.pz_food);
						}
					}
				}
			}
		}
	}

}
