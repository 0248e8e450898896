/*
 * Builds a static black quad of the given size and alpha once, then draws it after flushing the
 * sprite batch.
 */
package com.dalralio.frame.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes.Usage;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import crypto.AesDecryptor;

public class MeshRender
{

	private Mesh mesh;

	public MeshRender(int width, int height, float alpha)
	{
		createPauseMesh(width, height, alpha);
	}

	// Black quad with the given alpha, drawn as a triangle strip.
	private void createPauseMesh(int width, int height, float alpha)
	{
		boolean staticMesh = Mesh.forceVBO;
		mesh = new Mesh(true, 4, 4, new VertexAttribute(Usage.Position, 2, AesDecryptor.decrypt("62a8746c9adeb4a4c179af06bfbd39f2")), new VertexAttribute(Usage.ColorPacked, 4,AesDecryptor.decrypt("099595499d761f3a2fedc9e6fde312eb")));
		// Each vertex holds x, y and one packed color float, because ColorPacked stores four
		// components in a single float; the corners run (0,0), (0,h), (w,h), (w,0).
		mesh.setVertices(new float[]
		{ 0, 0, Color.toFloatBits(0, 0, 0, alpha), 0, height, 
				Color.toFloatBits(0, 0, 0, alpha), width, height,
				Color.toFloatBits(0, 0, 0, alpha), width, 0,
				Color.toFloatBits(0, 0, 0, alpha)
				});
		// As a strip, 0,1,3,2 yields triangles (0,1,3) and (1,3,2), covering the rectangle.
		mesh.setIndices(new short[]
		{ 0, 1, 3, 2 });
	}

	public void drawMesh(SpriteBatch spriteBatch)
	{
		// Flushing first draws pending sprites beneath the quad; texturing is turned off for the
		// untextured quad and back on for the batch.
		spriteBatch.flush();
		Gdx.gl.glDisable(GL10.GL_TEXTURE_2D);
		mesh.render(GL10.GL_TRIANGLE_STRIP, 0, 4);
		Gdx.gl.glEnable(GL10.GL_TEXTURE_2D);
	}
	
}
