package com.dalralio.moto3d.elements;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.dalralio.frame.g3d.object.Object2d;
import com.dalralio.frame.g3d.object.Object3d;
import com.dalralio.frame.g3d.object.Shape;
import com.dalralio.moto3d.assets.Parameters;

/**
 * A collectible coin whose 2D position and velocity come from Object2d, plus its own height y and
 * height speed. It is drawn with CoinList's shared mesh and texture. actived places it and clears
 * all motion, updata spins and moves it, and resetVelocity steers it toward the moto.
 */
public class Coin extends Object2d{
	private final float y_ref = 0.0f;
	private float y = 0.0f;//相对于车里程坐标系的高度
	private float y_v = 0.0f;//相对于车里程坐标系的速度
	
	public static Shape coin_shape = new Shape(Parameters.coin_shape);
	public  boolean  checked = false;
	public boolean actived = false;

	public Coin(){
		
	}
	public Coin(Vector2 position){//初始化所需要的参数
		super(position, new Vector2(),coin_shape,coinType);
		
		rotateAngle.y =(float) ((Math.random()*360));
		checked = false;
		actived = false;
	}
	public void  actived(Vector2 position){
		setPosition(position);
		velocity.set(0, 0);
		y = 0;
		y_v = 0;
		rotateAngle.y = 0;
		actived = true;
		checked = false;
	}
	public void actived(float x,float y){
		setPosition(x,y);
		velocity.set(0, 0);
		this.y = 0;
		y_v = 0;
		rotateAngle.y = 0;
		actived = true;
		checked = false;
	}
	
	public void render(GL10 gl){
		Mesh mesh = CoinList.mesh;	
		Texture texture = CoinList.texture;	
		Object3d.render(gl, mesh, texture, position,rotateAngle,y);
	}
	public void updata(float delta,float angleY){//angleY动画角度
		rotateAngle.y = (angleY-2*position.y)%360;//position.y //需要修正
		updatePosition(delta);
		y = y + y_v*delta;
	}
	/**
	 * Weights the x gap eight times, normalizes, then scales to speed 5, and sets the height speed
	 * to five times the height gap; e.g. dx 1, dy 2 gives (8,2) → about (4.85,1.21).
	 */
	public void resetVelocity(Vector2 moto,float moto_y){
		float dx = (moto.x-position.x)*8;
		float dy = moto.y-position.y;
		velocity.set(dx,dy).nor();
		y_v = (moto_y-y)*5;
		velocity.mul(5);
	}
}
