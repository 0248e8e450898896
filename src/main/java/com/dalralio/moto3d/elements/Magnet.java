/*
 * A magnet pickup that spawns at random on the track, is drawn as a mesh with a spinning light,
 * and turns on XijinState.xijin when the moto touches it. loadTexture must run before drawing,
 * because it loads the mesh and the static light assets from decrypted paths. active spawns it,
 * and updata animates the light and tests collision each frame. render and renderT draw only while
 * y lies strictly between Parameters.render_front_ref and render_back_ref. All instances share the
 * collision shape and light assets through static fields.
 */
package com.dalralio.moto3d.elements;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.dalralio.frame.g3d.loaders.MeshAtlas;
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
import com.dalralio.moto3d.state.XijinState;

import crypto.AesDecryptor;

public class Magnet extends Object2d{
	public static Mesh lightMehs;
	public static Texture lightTexture;
	private Mesh mesh;
	private int type = 0;
	MeshAtlas meshAltas;
	private Vector3 light_rotate;
	private float ratate_v;
	public static Shape magnet_shape;
	public boolean actived;
	/**
	 * Chance that an idle magnet spawns on a given active call.
	 */
	public static float probability=0.5f;
	static{
		Vector2[] coinShape=Parameters.magnet_shape;
		magnet_shape=new Shape(coinShape);
	}
	public Magnet()
	{
		super(new Vector2(0,0),new Vector2(0,0),magnet_shape,Object2d.magnetType);
		light_rotate=new Vector3(0,0,0);
		ratate_v=50;
		rotateAngle.y=0;
		actived=false;
	}
	public void loadTexture(){
		String imagePath = AesDecryptor.decrypt(AesDecryptor.decrypt("5a330029412a3fb117a1bcdf42ddc262972dde9d9775ab02a21f4d9bedcea1178245625c442da0f2a5be58b8a6bd5074"));
		lightTexture=Assets.getPicture(imagePath);
		
		String meshPath = AesDecryptor.decrypt("2c3f061e92d2ad955a253aa1df9467c0");
		meshAltas=Assets.getMesh(meshPath);
		String objPath = AesDecryptor.decrypt(AesDecryptor.decrypt("0b559f75d85446eae3975dfca34205f5bf316536aa3ce7dd5addc06d51e1aade5654f2810417812425388df89f47dde4"));
		mesh=meshAltas.findMesh(objPath);
		String objLightPath = AesDecryptor.decrypt("492f912a7b9cdbef70bc90523497b761");
		lightMehs=meshAltas.findMesh(objLightPath);
	}
	public void render(GL10 gl)
	{
		if(actived&&position.y<Parameters.render_back_ref&&position.y>Parameters.render_front_ref)
		{
			render(gl, mesh, CoinList.texture);
		}
	}
	public void renderT(GL10 gl)
	{
		if(actived&&position.y<Parameters.render_back_ref&&position.y>Parameters.render_front_ref)
		{
			Object3d.render(gl, lightMehs, lightTexture, position, new Vector3(0,1.2f,0),light_rotate);
		}
	}
	public void active(float sences)
	{
		// No spawn happens while the magnet is already active or the magnet effect is running; at
		// 0.5, about half of the eligible calls succeed.
		if(!actived&&!XijinState.xijin&&Math.random()<probability)
		{
			this.rotateAngle.y=0;
			// x is uniform in [-2.5, 2.5), and y is 30 units per sences, so sences 4 places the
			// magnet at 120.
			setPosition((float) (Math.random()-0.5)*5.0f, sences*30);
			actived=true;
		}
	}
	public void updata(float deltaTime,Moto moto)
	{
		if(actived)
		{
			// Past the back limit the magnet is retired; at or before the front limit it stays
			// active but is neither animated nor tested.
			if(position.y>Parameters.render_back_ref)
			{
				actived=false;
			}
			else if(position.y>Parameters.render_front_ref)
			{
				this.light_rotate.z+=50*deltaTime;
				if(this.light_rotate.z>360)
				{
					light_rotate.z=0;
				}
				this.light_rotate.y+=ratate_v* deltaTime;
				// Swings the light's y tilt back and forth: at 50 units per second it passes 20,
				// and the direction flips.
				if(Math.abs(light_rotate.y)>20)
				{
					ratate_v=-ratate_v;
				}
				
				// The moto's velocity is negated and scaled by this frame's time, then passed as
				// the displacement for the swept collision test.
				Vector2 carToMoto=new Vector2(-moto.velocity.x,-moto.velocity.y);
				carToMoto.mul(deltaTime);
				PolygonCollisionResult resultTemp=PolygonIntersection.PolygonCollsion(this, moto, carToMoto);
				if(resultTemp.willIntersect||resultTemp.intersect)
				{
					SoundListener.playSound(SoundListener.pz_coin);
					XijinState.xijin = true;
					Settings.savePropTimes_pickUp();
					int xijinPrice = AchieveScreen.checkPropTimes_pickUp();
					// type is never reassigned in this class, so the kind check always receives 0.
					xijinPrice += AchieveScreen.checkProKinds_pickUp(type);
					// Only a positive reward from the two achievement checks is added to the
					// moto's coins and to the play screen's achievement tally.
					if(xijinPrice > 0)
					{
						moto.coin_count += xijinPrice;
						PlayScreen.add_Achieve += xijinPrice;
					}
					actived=false;
				}
			}
		}
	}
	public void disposed()
	{
		destroy();
		light_rotate=null;
	}
}
