/*
 * Static helpers for fixed-function OpenGL ES 1.x. They draw a textured mesh as triangles at a
 * place, with an optional rotation, and switch blending, depth testing, culling, texturing and
 * lighting on and off. Every render overload that takes gl pushes the matrix, translates, rotates,
 * draws and pops, leaving the caller's matrix as it was. Overloads with a Vector2 position treat
 * it as the ground plane, mapping x to x and y to z, with the height given as y. The rotatef and
 * render_ref helpers only change the current matrix, so the caller owns the push and pop around
 * them.
 */
package com.dalralio.frame.g3d.object;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public class Object3d {
	public Object3d () {
	}

	public static void render (GL10 gl, Mesh mesh, Texture texture, Vector3 position) {

		texture.bind();
		gl.glPushMatrix();
		gl.glTranslatef(position.x, position.y, position.z);
		mesh.render(GL10.GL_TRIANGLES);
		gl.glPopMatrix();
	}

	public static void render (GL10 gl, Mesh mesh, Texture texture, Vector3 position, Vector3 rotateAngle) {

		texture.bind();
		gl.glPushMatrix();
		gl.glTranslatef(position.x, position.y, position.z);
		// GL applies the last call to the vertices first, so the mesh turns about z, then y, then
		// x, and then moves to position.
		gl.glRotatef(rotateAngle.x, 1, 0, 0);
		gl.glRotatef(rotateAngle.y, 0, 1, 0);
		gl.glRotatef(rotateAngle.z, 0, 0, 1);
		mesh.render(GL10.GL_TRIANGLES);
		gl.glPopMatrix();
	}

	public static void render (GL10 gl, Mesh mesh, Texture texture, Vector2 position, Vector3 rotateAngle) {
		render(gl, mesh, texture, position, rotateAngle, 0);
	}

	public static void render (GL10 gl, Mesh mesh, Texture texture, Vector2 position, Vector3 rotateAngle, float y) {

		texture.bind();
		gl.glPushMatrix();
		gl.glTranslatef(position.x, y, position.y);
		gl.glRotatef(rotateAngle.x, 1, 0, 0);
		gl.glRotatef(rotateAngle.y, 0, 1, 0);
		gl.glRotatef(rotateAngle.z, 0, 0, 1);
		mesh.render(GL10.GL_TRIANGLES);
		gl.glPopMatrix();
	}

	public static void render (GL10 gl, Mesh mesh, Texture texture, Vector2 position, Vector3 position_ref, Vector3 rotateAngle,
		float y) {

		texture.bind();
		gl.glPushMatrix();
		// The net transform is T(position - ref) R T(ref), so the mesh turns about its model point
		// -ref and then sits at position. With ref (0,1,0) and 90 degrees about x, the model
		// origin goes to (0,1,0), then to (0,0,1), and ends at (position.x, y-1, position.y+1).
		gl.glTranslatef(position.x - position_ref.x, y - position_ref.y, position.y - position_ref.z);
		gl.glRotatef(rotateAngle.x, 1, 0, 0);
		gl.glRotatef(rotateAngle.y, 0, 1, 0);
		gl.glRotatef(rotateAngle.z, 0, 0, 1);
		gl.glTranslatef(position_ref.x, position_ref.y, position_ref.z);
		mesh.render(GL10.GL_TRIANGLES);
		gl.glPopMatrix();
	}

	public static void render (GL10 gl, Mesh mesh, Texture texture, Vector2 position, Vector3 position_ref, Vector3 rotateAngle) {

		texture.bind();
		gl.glPushMatrix();
		// Same pivot idea with height 0, but the ref translation sits between the z rotation and
		// the y and x rotations. So y and x turn about the model origin, and z turns about -ref.
		gl.glTranslatef(position.x - position_ref.x, -position_ref.y, position.y - position_ref.z);
		gl.glRotatef(rotateAngle.z, 0, 0, 1);
		
		gl.glTranslatef(position_ref.x, position_ref.y, position_ref.z);
		
		gl.glRotatef(rotateAngle.y, 0, 1, 0);
		gl.glRotatef(rotateAngle.x, 1, 0, 0);
		
		mesh.render(GL10.GL_TRIANGLES);
		gl.glPopMatrix();
	}

	/**
	 * Applies the transform of the pivot render overload to the current matrix without pushing or
	 * drawing.
	 */
	public static void rotatef (GL10 gl, Vector2 position, Vector3 position_ref, Vector3 rotateAngle, float y) {
		gl.glTranslatef(position.x - position_ref.x, y - position_ref.y, position.y - position_ref.z);
		gl.glRotatef(rotateAngle.x, 1, 0, 0);
		gl.glRotatef(rotateAngle.y, 0, 1, 0);
		gl.glRotatef(rotateAngle.z, 0, 0, 1);
		gl.glTranslatef(position_ref.x, position_ref.y, position_ref.z);
	}

	/**
	 * Single-axis form of rotatef about x; rotatef_y and rotatef_z below differ only in the axis.
	 */
	public static void rotatef_x (GL10 gl, Vector2 position, Vector3 position_ref, float ratate, float y) {
		gl.glTranslatef(position.x - position_ref.x, y - position_ref.y, position.y - position_ref.z);
		gl.glRotatef(ratate, 1, 0, 0);
		gl.glTranslatef(position_ref.x, position_ref.y, position_ref.z);
	}

	public static void rotatef_y (GL10 gl, Vector2 position, Vector3 position_ref, float ratate, float y) {
		gl.glTranslatef(position.x - position_ref.x, y - position_ref.y, position.y - position_ref.z);
		gl.glRotatef(ratate, 0, 1, 0);
		gl.glTranslatef(position_ref.x, position_ref.y, position_ref.z);
	}
	
	public static void rotatef_z (GL10 gl, Vector2 position, Vector3 position_ref, float ratate, float y) {
		gl.glTranslatef(position.x - position_ref.x, y - position_ref.y, position.y - position_ref.z);
		gl.glRotatef(ratate, 0, 0, 1);
		gl.glTranslatef(position_ref.x, position_ref.y, position_ref.z);
	}

	/**
	 * Turns about x around the pivot, then about y and z around the model origin, because those
	 * rotations come after the ref translation.
	 */
	public static void render_ref_x (GL10 gl, Vector2 position, Vector3 position_ref, Vector3 rotateAngle, float y) {
		rotatef_x(gl, position, position_ref, rotateAngle.x, y);
		gl.glRotatef(rotateAngle.y, 0, 1, 0);
		gl.glRotatef(rotateAngle.z, 0, 0, 1);

	}

	public static void render_ref_y (GL10 gl, Vector2 position, Vector3 position_ref, Vector3 rotateAngle, float y) {
		rotatef_y(gl, position, position_ref, rotateAngle.y, y);
		gl.glRotatef(rotateAngle.x, 1, 0, 0);
		gl.glRotatef(rotateAngle.z, 0, 0, 1);
		// Pops with no matching push here, so the caller must have pushed the matrix before
		// calling.
		gl.glPopMatrix();
	}

	public static void render_ref_z (GL10 gl, Vector2 position, Vector3 position_ref, Vector3 rotateAngle, float y) {
		rotatef_z(gl, position, position_ref, rotateAngle.z, y);
		gl.glRotatef(rotateAngle.x, 1, 0, 0);
		gl.glRotatef(rotateAngle.y, 0, 1, 0);
	}

	public static void render (GL10 gl, Mesh mesh, Texture texture, float position_x, float position_z, Vector3 rotateAngle) {
		texture.bind();
		gl.glPushMatrix();
		gl.glTranslatef(position_x, 0, position_z);
		gl.glRotatef(rotateAngle.x, 1, 0, 0);
		gl.glRotatef(rotateAngle.y, 0, 1, 0);
		gl.glRotatef(rotateAngle.z, 0, 0, 1);
		mesh.render(GL10.GL_TRIANGLES);
		gl.glPopMatrix();
	}

	public static void render (GL10 gl, Mesh mesh, Texture texture, float position_z) {
		// Draws at x 0 and height 0.
		render(gl, mesh, texture, 0, position_z);
	}

	public static void render (GL10 gl, Mesh mesh, Texture texture, float position_x, float position_z) {
		texture.bind();
		gl.glPushMatrix();
		gl.glTranslatef(position_x, 0, position_z);
		mesh.render(GL10.GL_TRIANGLES);
		gl.glPopMatrix();
	}

	/**
	 * Draws with the current matrix as it is and needs no gl handle.
	 */
	public static void render (Mesh mesh, Texture texture) {
		texture.bind();
		mesh.render(GL10.GL_TRIANGLES);
	}

	/**
	 * Call this before drawing 3D content. glSet_end turns culling, depth testing, texturing and
	 * blending off again, while dithering stays disabled.
	 */
	public static void glSet_satrt (GL10 gl) {
		//启用混合模式
		gl.glEnable(GL10.GL_BLEND);
		// Standard alpha blending, where the result is src*alpha + dst*(1-alpha); for example,
		// alpha 0.25 keeps 75% of what was drawn behind.
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glDisable(GL10.GL_DITHER);
		gl.glEnable(GL10.GL_DEPTH_TEST);

		gl.glEnable(GL10.GL_CULL_FACE);//开启背面剪裁功能，，
		gl.glEnable(GL10.GL_TEXTURE_2D);
	}

	public static void glSet_end (GL10 gl) {
		gl.glDisable(GL10.GL_CULL_FACE);
		gl.glDisable(GL10.GL_DEPTH_TEST);
		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glDisable(GL10.GL_BLEND);//关闭混合模式
	}

	public static void setLighting (GL10 gl) {
		gl.glEnable(GL10.GL_LIGHTING);
		gl.glEnable(GL10.GL_LIGHT0);
		// With COLOR_MATERIAL on, the current vertex color drives the material color while
		// lighting is enabled.
		gl.glEnable(GL10.GL_COLOR_MATERIAL);
	}

	public static void setLightingfv (GL10 gl, float[] para) {
		// Sets a float-vector parameter of light 0 from para, starting at index 0.
		gl.glLightfv(GL10.GL_LIGHT0, 0x1203, para, 0);
	}
}
