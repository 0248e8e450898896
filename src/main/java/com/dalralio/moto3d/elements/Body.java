/*
 * Draws and animates the rider's body on top of the selected motorbike. Each frame updataBody
 * copies the moto's rotation and position, takes the height from FlyState.y and steps several
 * frame counters every 0.1 s. render picks one of four routines by Parameters.moto_selected. Each
 * routine rotates about a pivot from Moto.ref_pos and draws a base mesh plus the mesh chosen by
 * the counters. loadTexture must run before render, updata_over replaces updataBody with a bounce
 * after game over, and dispose releases the selected moto's assets.
 */
package com.dalralio.moto3d.elements;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.dalralio.frame.g3d.loaders.MeshAtlas;
import com.dalralio.frame.g3d.object.Object2d;
import com.dalralio.frame.g3d.object.Object3d;
import com.dalralio.frame.screen.Screen;
import com.dalralio.moto3d.assets.Assets;
import com.dalralio.moto3d.assets.Parameters;
import com.dalralio.moto3d.state.FlyState;

public class Body extends Object2d {
	private Mesh mesh[];
	private Texture texture;
	private int lenth = 0;

	public float y = 0;

	private float count = 0.1f;

	private int index = 0;
	private int index1 = 0;

	// tailun animation flag and its timer.
	private boolean tailun = false;
	private float tailun_count = 0.1f;

	/**
	 * Highest value of index for each moto: moto 2 cycles index through 0, 1, 2, and the others
	 * through 0 to 3.
	 */
	private int[] indexs = {3, 3, 2, 3};
	/**
	 * Negated Screen.offsetX; render02 compares it with ±2 to pick the lean meshes.
	 */
	private float offset = 0f;

	MeshAtlas meshAltas;

	/**
	 * Vertical speed used by updata_over; starting at 5 makes the body rise before it falls.
	 */
	public float y_v = 5;
	private final float gravity = 10.0f;

	public Body(Vector2 position, Vector2 velocity) {
		super(position, velocity, 0);
	}

	@Override
	public void render(GL10 gl) {
		// Push and pop keep this body's transforms from leaking into later draws.
		gl.glPushMatrix();
		{
			switch (Parameters.moto_selected) {
				case 0:
					render00(gl);
					break;
				case 1:
					render01(gl);
					break;
				case 2:
					render02(gl);
					break;
				case 3:
					render03(gl);
					break;
			}
		}

		gl.glPopMatrix();
	}

	private void render00(GL10 gl) {
		{
			// Translate, rotate, then translate back rotates the body about ref_pos[2]; note that
			// moto 0 uses pivot 2, moto 1 pivot 0 and moto 2 pivot 1.
			gl.glTranslatef(position.x - Moto.ref_pos[2].x,
					y - Moto.ref_pos[2].y, position.y
					- Moto.ref_pos[2].z);
			gl.glRotatef(rotateAngle.x, 1, 0, 0);
			gl.glRotatef(rotateAngle.y, 0, 1, 0);
			gl.glRotatef(rotateAngle.z, 0, 0, 1);

			gl.glTranslatef(Moto.ref_pos[2].x, Moto.ref_pos[2].y,
					Moto.ref_pos[2].z);
			Object3d.render(mesh[0], texture);

			// At index 0 only the base mesh is drawn.
			if (index != 0) {
				Object3d.render(mesh[index], texture);
			}
			if (tailun) {
				Object3d.render(mesh[4], texture);
			}
		}

	}

	private void render01(GL10 gl) {
		gl.glTranslatef(position.x - Moto.ref_pos[0].x,
				y - Moto.ref_pos[0].y, position.y
				- Moto.ref_pos[0].z);
		gl.glRotatef(rotateAngle.y, 0, 1, 0);
		gl.glRotatef(rotateAngle.z, 0, 0, 1);
		gl.glTranslatef(Moto.ref_pos[0].x, Moto.ref_pos[0].y,
				Moto.ref_pos[0].z);
		Object3d.render(mesh[0], texture);
		// index 0..3 selects mesh[1..4] and index1 0..2 selects mesh[5..7].
		Object3d.render(mesh[index + 1], texture);
		Object3d.render(mesh[index1 + 5], texture);

	}

	private int indexFat = 0;
	private boolean flagFat = false;

	private void render02(GL10 gl) {

		gl.glTranslatef(position.x - Moto.ref_pos[1].x,
				y - Moto.ref_pos[1].y, position.y
				- Moto.ref_pos[1].z);
		gl.glRotatef(rotateAngle.y, 0, 1, 0);
		gl.glRotatef(rotateAngle.z, 0, 0, 1);
		gl.glTranslatef(Moto.ref_pos[1].x, Moto.ref_pos[1].y,
				Moto.ref_pos[1].z);
		Object3d.render(mesh[0], texture);

		// Each 0.1 s tick gives the sequence: nothing, mesh[2], nothing, mesh[1], because flagFat
		// flips every time indexFat wraps to 0.
		if (indexFat != 0) {
			if (flagFat)
				Object3d.render(mesh[1], texture);
			else
				Object3d.render(mesh[2], texture);
		}

		// offset > 2 means Screen.offsetX < -2.
		if (offset > 2) {
			Object3d.render(mesh[3], texture);
		} else {
			Object3d.render(mesh[6], texture);
		}
		if (offset < -2) {
			Object3d.render(mesh[4], texture);
		} else {
			Object3d.render(mesh[7], texture);
		}

		// While the screen is touched, mesh[5] is drawn tilted -5° about a point 0.5 up and 0.5
		// back.
		if (Screen.isTouched) {
			gl.glTranslatef(0, 0.5f, -0.5f);
			gl.glRotatef(-5f, 1, 0, 0);
			gl.glTranslatef(0, -0.5f, 0.5f);
			Object3d.render(mesh[5], texture);
			gl.glTranslatef(Moto.ref_pos[1].x, 0, Moto.ref_pos[1].z);

		}
	}

	private void render03(GL10 gl) {
		gl.glTranslatef(position.x - Moto.ref_pos[3].x,
				y - Moto.ref_pos[3].y, position.y
				- Moto.ref_pos[3].z);

		gl.glRotatef(rotateAngle.x, 1, 0, 0);
		gl.glRotatef(rotateAngle.y, 0, 1, 0);
		gl.glRotatef(rotateAngle.z, 0, 0, 1);
		gl.glTranslatef(Moto.ref_pos[3].x, Moto.ref_pos[3].y,
				Moto.ref_pos[3].z);
		Object3d.render(mesh[0], texture);
		Object3d.render(mesh[index + 5], texture);

		// index 0..3 gives mesh[5..8]; mesh[index+1] is used only while touched, otherwise
		// mesh[1].
		if (Screen.isTouched) {
			Object3d.render(mesh[index + 1], texture);
		} else {
			Object3d.render(mesh[1], texture);
		}
	}

	public void loadTexture() {
		// All three lookups use moto_selected, so this must run again when the selection changes.
		texture = Assets.getPicture(Parameters.bodyTexture_names[Parameters.moto_selected]);
		meshAltas = Assets.getMesh(Parameters.bodyNames[Parameters.moto_selected]);
		mesh = meshAltas.findMeshs(Parameters.bodyMesh_names[Parameters.moto_selected]);
	}

	/* per-frame update following the moto */
	public void updataBody(Moto moto, float dt) {
		setroRateAngle(moto.rotateAngle);
		setPosition(moto.position);
		count -= dt;
		offset = -Screen.offsetX;

		y = FlyState.y;
		// At most one tick per frame: a large dt advances each counter only once, with no
		// catch-up.
		if (count < 0) {
			count = 0.1f;
			index++;
			if (index > indexs[Parameters.moto_selected]) {
				index = 0;
			}
			index1++;
			if (index1 > 2) {
				index1 = 0;
			}
			indexFat++;
			if (indexFat > 1) {
				indexFat = 0;
				flagFat = !flagFat;
			}
		}

		// show tailun briefly after a touch
		if (tailun) {
			tailun_count -= dt;
			if (tailun_count < 0) {
				tailun_count = 0.1f;
				tailun = false;
			}
		} else if (Screen.justTouched) {
			tailun = true;
		}

	}

	/**
	 * A negative velocity.y shrinks toward 0 by 2 per second and spins the body. With y_v 5 and
	 * gravity 10, y peaks near 1.25 after about 0.5 s and is then held at 0.
	 */
	public void updata_over(float dt) {
		if (velocity.y < 0) {
			velocity.y += 2.0f * dt;
		} else {
			velocity.y = 0;
		}
		rotateAngle.y += velocity.y * dt * 10;

		y_v = y_v - gravity * dt;
		y += y_v * dt;

		if (y < 0) {
			y = 0;
		}
		updatePosition(dt);
	}

	/**
	 * Restores the bounce start only; the animation counters and rotation keep their values.
	 */
	public void reset() {
		y = 0;
		y_v = 5;
	}

	/**
	 * Assets are unloaded by the current moto_selected names, so this must run before the
	 * selection changes.
	 */
	public void dispose() {
		for (int i = 0; i < lenth; i++) {
			mesh[i].dispose();
		}
		texture.dispose();

		Assets.unLoad(Parameters.bodyTexture_names[Parameters.moto_selected]);
		Assets.unLoad(Parameters.bodyNames[Parameters.moto_selected]);
		destroy();
	}
}
