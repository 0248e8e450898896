/*
 * Holds one cloud as a node of a doubly linked list: a position and a texture index, drawn with
 * the mesh and textures shared through CloudList.
 */
package com.dalralio.moto3d.elements;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector3;
import com.dalralio.frame.g3d.object.Object3d;

public class Cloud{
	private int textureIndex;
	public Vector3 position;//坐标
	public Cloud pre;
	public Cloud next;
	
	public Cloud() {//在一个世界范围内
		textureIndex = 0;
		position = new Vector3();
		pre = null;
		next = null;
	}

	public void render(GL10 gl){
		Mesh mesh = CloudList.cloudMesh;
		Texture texture = CloudList.cloudTexture[textureIndex];		
		Object3d.render(gl, mesh, texture, position);
	}
	/**
	 * Places the cloud at depth z = scences, height 3.5 to 4.5 and x from -2.5 to 2.5, and picks a
	 * random texture; e.g. random 0.9 gives x = (0.9 - 0.5) * 5 = 2.0.
	 */
	public void reset(float scences){
		position.z = scences;//需要修正
		position.y = 4 + (float) (Math.random() - 0.5);//需要修正
		position.x = (float)(Math.random() - 0.5)*5;//需要修正
		textureIndex = (int) (Math.random() * CloudList.cloudTexture.length);
	}
}
