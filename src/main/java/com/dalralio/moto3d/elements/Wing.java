/*
 * Spawns an optional wing pickup ahead of the bike, draws it with a swinging light and awards it
 * on contact. Call loadTexture before render so the mesh exists. Call active to place an inactive
 * wing at random. Call updata each frame to animate the light, retire a wing that has passed
 * behind, and run collision against the bike. On pickup it sets FlyState.wing, saves a pickup
 * count and adds coins worked out by AchieveScreen.
 */
package com.dalralio.moto3d.elements;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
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
import com.dalralio.moto3d.state.FlyState;

import crypto.AesDecryptor;

public class Wing extends Object2d {
	private Mesh mesh;
	private Vector3 light_rotate = new Vector3(0, 0, 0);
	private int type = 1;
	public boolean actived;
	
	public Wing() {
		// Reuses the magnet's collision shape and type, so the wing collides with the same
		// geometry as a magnet.
		super(new Vector2(0.0f, 0.0f), new Vector2(0.0f, 0.0f), new Shape(
				Parameters.magnet_shape), magnetType);
		rotateAngle.y = 0;
		actived = false;
	}

	public void loadTexture() {
		String model = AesDecryptor.decrypt("2c3f061e92d2ad955a253aa1df9467c0");
		// The model must already be in Assets; the mesh is found by name inside it.
		mesh = Assets.getMesh(model).findMesh(AesDecryptor.decrypt(AesDecryptor.decrypt("0b26180f2d05fb1122f5bd6cc9ab5db63cb85ecbcf1cfa98a2c999067009792aa370a99ac0bba8b706f21cea5246ee61")));
	}

	public void render(GL10 gl) {
		// Draws only while y lies strictly between render_front_ref and render_back_ref, the same
		// window updata uses.
		if (actived && position.y < Parameters.render_back_ref) {
			if(position.y > Parameters.render_front_ref) {
				render(gl, mesh, CoinList.texture);
			}
		}
	}
	
	public void renderT(GL10 gl){
		if(actived && position.y < Parameters.render_back_ref &&position.y > Parameters.render_front_ref){
			Mesh lightMehs = Magnet.lightMehs;
			Texture lightTexture = Magnet.lightTexture;
			// The shared magnet light is drawn 1.2 units above the wing, rotated by the angles
			// updata advances.
			Object3d.render(gl, lightMehs, lightTexture, position, new Vector3(0, 1.2f,
					0), light_rotate);
		}
	}

	/**
	 * Chance per active call that an inactive wing appears.
	 */
	public static float probability = 0.5f;

	public void active(float sences) {
		// Does nothing while a wing is already out or the bike is flying, so at most one wing
		// shows per instance.
		if (!actived && !FlyState.fly) {
			if (Math.random() < probability) {
				rotateAngle.y = 0;
				// x is uniform in [-2.5, 2.5). y is (sences - 9) * 30, so sences 10 places the
				// wing at y = 30.
				float x = (float) (Math.random() - 0.5) * 5;
				setPosition(x, (sences - 9) * 30);
				actived = true;
			}
		}
	}

	/**
	 * Swing speed of the light's y angle in degrees per second; its sign flips to reverse the
	 * swing.
	 */
	private float ratate_v = 50;

	public void updata(float deltaTime, Moto moto) {
		if (actived) {
			if (this.position.y > Parameters.render_back_ref) {
				// A wing past the back reference is retired, which lets active place it again.
				actived = false;
			} else {
				if (this.position.y > Parameters.render_front_ref) {
					// 旋转灯
					light_rotate.z += 50 * deltaTime;
					if (light_rotate.z > 360)
						light_rotate.z = 0;
					light_rotate.y += ratate_v * deltaTime;
					if (Math.abs(light_rotate.y) > 20)
						ratate_v = -ratate_v;
					// 碰撞检测
					Vector2 carToMoto = new Vector2(-moto.velocity.x, -moto.velocity.y);
					carToMoto.mul(deltaTime);
					PolygonCollisionResult resultTemp = PolygonIntersection
							.PolygonCollsion(this,moto,carToMoto);
					// Counts a hit if the shapes overlap now or will overlap after this frame's
					// relative move.
					if (resultTemp.willIntersect || resultTemp.intersect) {
						SoundListener.playSound(SoundListener.pz_coin);
						FlyState.wing = true;
						actived = false;
						Settings.savePropTimes_pickUp();
						int pickUpTime = AchieveScreen.checkPropTimes_pickUp();
						// Coins are the pickup-times bonus plus the bonus for this kind (type 1),
						// added only when the sum is positive.
						int addJinbi = pickUpTime
								+ AchieveScreen.checkProKinds_pickUp(type);
						if (addJinbi > 0) {
							moto.coin_count += addJinbi;
							PlayScreen.add_Achieve+=addJinbi;
						}
					}
				}
			}
		}
	}
	
	public void disposed(){
		destroy();
		// After this call light_rotate is null, so the wing must not be updated or rendered again.
		light_rotate = null;
	}
}
