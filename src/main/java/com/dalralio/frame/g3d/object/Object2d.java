/*
 * Holds a moving object on a 2D ground plane, with a position, a velocity, a Shape and an integer
 * type, and draws it through Object3d. Object3d maps position.x to world x and position.y to world
 * z, with the height passed separately. Constructors copy the given vectors and setters copy into
 * the existing ones, so the object never holds the caller's vector. updatePosition moves the
 * position by the velocity once per call.
 */
package com.dalralio.frame.g3d.object;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public class Object2d {
	public Vector2 position;
	public Vector3 rotateAngle;
	public Vector2 velocity;
	public Shape shape;
	public int type;
	/**
	 * These are the values used for type; they are static but not final.
	 */
	public static int motoType = 0;
	public static int car = 1;
	public static int coinType = 2;
	public static int magnetType = 3;

	/**
	 * Leaves every field null, so setters, updatePosition and render fail until the fields are
	 * assigned.
	 */
	public Object2d () {

	}

	/**
	 * Leaves shape null.
	 */
	public Object2d (Vector2 pos, Vector2 vel, int type) {
		position = new Vector2(pos);
		velocity = new Vector2(vel);
		rotateAngle = new Vector3(0, 0, 0);
		this.type = type;
	}

	public Object2d (Vector2 pos, Vector2 vel, Shape shape, int type) {
		position = new Vector2(pos);
		velocity = new Vector2(vel);
		this.shape = shape;
		rotateAngle = new Vector3(0, 0, 0);
		this.type = type;
	}

	public Object2d (Vector2 pos, Shape box, int type) {
		this(pos, new Vector2(0, 0), box, type);
	}

	public void reset (Vector2 pos, Vector2 vel, Shape shape) {
		setPosition(pos);
		setVelocity(vel);
		resetShape(shape);
	}

	public void resetShape (Shape shape) {
		this.shape = shape;
	}

	public void updatePosition (final float deltaTime) {
		// Explicit Euler step: velocity (2, -1) with deltaTime 0.5 moves position by (1, -0.5).
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
	}

	public void setPosition (Vector2 position) {
		this.position.set(position);
	}

	public void setPosition (float x, float y) {
		this.position.set(x, y);
	}

	public void setVelocity (Vector2 velocity) {
		this.velocity.set(velocity);
	}

	public void setVelocity (float vx, float vy) {
		this.velocity.set(vx, vy);
	}

	public void render (GL10 gl, Mesh mesh, Texture texture, Vector3 ref_pos, float y) {
		// ref_pos is the pivot offset used by Object3d's pivot overload, and y is the height.
		Object3d.render(gl, mesh, texture, position, ref_pos, rotateAngle, y);
	}

	public void render (GL10 gl, Mesh mesh, Texture texture, float y) {
		Object3d.render(gl, mesh, texture, position, rotateAngle, y);
	}

	public void render (GL10 gl, Mesh mesh, Texture texture) {
		Object3d.render(gl, mesh, texture, position, rotateAngle);
	}

	/** Draws the opaque parts; a plain Object2d has nothing to draw, subclasses override. */
	public void render (GL10 gl) {
	}

	/** Draws the transparent parts, in the pass after the opaque ones. */
	public void renderTransparent (GL10 gl) {
	}

	public void setroRateAngle (float x, float y, float z) {
		rotateAngle.set(x, y, z);
	}

	public void setroRateAngle (Vector3 angle) {
		rotateAngle.set(angle);
	}

	/**
	 * After this, any method that touches position, velocity or rotateAngle throws
	 * NullPointerException.
	 */
	public void destroy () {
		if (position != null)
			position = null;
		if (velocity != null)
			velocity = null;
		if (shape != null)
			shape = null;
		if (rotateAngle != null)
			rotateAngle = null;
	}
}
