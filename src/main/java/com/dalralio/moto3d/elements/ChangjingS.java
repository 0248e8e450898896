/*
 * Draws the scenery as three consecutive segments and picks the scene each new segment shows.
 * loadTexture and loadMesh fill the static mesh and texture arrays, which every instance shares;
 * both must run before initCJS and any rendering, and dispose frees them. Each update shifts the
 * segments back one slot and counts the current scene's run. When a run ends, a short stretch of
 * the last scene follows, then another random scene. The changed variant is drawn on the segment
 * where a switch happened.
 */
package com.dalralio.moto3d.elements;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.dalralio.frame.g3d.loaders.MeshAtlas;
import com.dalralio.frame.g3d.object.Object3d;
import com.dalralio.frame.g3d.object.Render3D;
import com.dalralio.moto3d.assets.Assets;
import com.dalralio.moto3d.assets.Parameters;
import com.dalralio.moto3d.assets.Settings;

import crypto.AesDecryptor;

public class ChangjingS {
	static MeshAtlas[] meshAtlas;
	static MeshAtlas meshAtlasShine;
	
	private static Mesh[][] meshs;
	
	private static Texture[][] textures;
	private static Mesh shineMesh;
	private static Texture shineTexture;
	
	/**
	 * The cast truncates, so the result is 0 to length - 2 and the last scene is never picked
	 * here; with six paths, Math.random() * 5 gives 0 to 4.
	 */
	private static int initSence = (int)(Math.random() * (Parameters.cj_paths.length - 1));
	
	public static boolean isLoad = false;
	/**
	 * Scene indexes of the three drawn slots, newest first; update moves front into middle and
	 * middle into back.
	 */
	private int front = initSence;
	private int middle = initSence;
	private int back = initSence;
	/**
	 * Segments shown in the current run; starting at 3 means no slot is drawn as changed at first.
	 */
	int count = 3;
	private Render3D[] render3D = new Render3D[ Parameters.cj_paths.length];
	
	/**
	 * Run length for a random scene, indexed by level clamped to 3; entry 0 also sets the opening
	 * run.
	 */
	public static final int[] countCJOS = new int[]{22,29,15,15};
	private final int countCJ1 = 3;
	private int countCJ;
	public static boolean cjflag = true;
	
	public ChangjingS() {
		// The opening run is 27 segments instead of 22 when Settings.course is set.
		countCJ = Settings.course?countCJOS[0] + 5 : countCJOS[0];
	}
	public static  void loadTexture() {
		
		shineTexture = Assets.loadTextureSyn_linear(AesDecryptor.decrypt("9190c93371b16ab54e933dcc4d533cce"));
		
		// The outer length follows cj_paths so textures[i] pairs with meshs[i]. There is no isLoad
		// guard, so a second call loads every texture again.
		textures =  new Texture[Parameters.cj_paths.length][];
		for (int i = 0; i < textures.length; i++) {
			textures[i] = new Texture[Parameters.cjTexture_names[i].length];
			for (int j = 0; j < textures[i].length; j++) {
				textures[i][j] = Assets.loadTextureSyn_linear(Parameters.cjTexture_names[i][j]);
			}
			
		}
	}
	
	public static  void loadMesh() {
		if(! isLoad){
			meshAtlasShine = Assets.getMesh( AesDecryptor.decrypt(AesDecryptor.decrypt("4fc064c309f7fe73a6734e39869c060e5556a129415de3a5bc6d1ac42686069af2aacc1f3a62f3358cf8c49bfaafee10")));
			shineMesh = meshAtlasShine.findMesh( AesDecryptor.decrypt( AesDecryptor.decrypt( AesDecryptor.decrypt("db33db3abc91a158bc79849d70ce0ba0edd739a6a42459b87d622f455596633fed84b923c29552c0197fedc0d5d8b0f1ae3122ddeadde79bfa40439541933e8d8d826b8ad7d16061860680d561ae6d675bcf982d1f9853c78d0b95f390e85ec9f797f8d69407ca0abcbfc01e850f8186"))));
			
			meshAtlas = new MeshAtlas[ Parameters.cj_paths.length];
			meshs = new Mesh[ Parameters.cj_paths.length][];
			// Picks the start scene again, still excluding the last one.
			initSence  = (int)(Math.random() * (meshs.length - 1));
			for (int i = 0; i < meshs.length; i++) {
				meshAtlas[i] = Assets.getMesh( Parameters.cj_paths[i]);
				meshs[i] = meshAtlas[i].findMeshs( Parameters.cjMesh_names[i]);
			}
			isLoad = true;
		}
	}
	/**
	 * Fills renderer slots 0 to 5 only, so update and reset must pick indexes below 6. Each
	 * renderer draws fixed mesh-texture pairs from the static arrays. The changed methods draw the
	 * switch segment, often with an extra mesh. Scenes 0, 2 and 5 draw nothing transparent.
	 */
	public void initCJS() {
		
		render3D[0] = new Render3D() {
			
			@Override
			public void renderTransparent() {
				
			}
			
			@Override
			public void renderImmediately() {
				Object3d.render(meshs[0][0], textures[0][0]);
				Object3d.render(meshs[0][1], textures[0][1]);
				Object3d.render(meshs[0][2], textures[0][2]);
			}
			
			@Override
			public void renderChanged() {
				Object3d.render(meshs[0][0], textures[0][0]);
				Object3d.render(meshs[0][1], textures[0][1]);
				Object3d.render(meshs[0][2], textures[0][2]);
				// The extra mesh reuses texture 2, so mesh and texture indexes need not match.
				Object3d.render(meshs[0][3], textures[0][2]);
			}

			@Override
			public void renderChangedT() {
				
			}
		};
		render3D[1] = new Render3D() {
			
			@Override
			public void renderTransparent() {
				Object3d.render(meshs[1][2], textures[1][2]);
				Object3d.render(meshs[1][4], textures[1][3]);
				Object3d.render(meshs[1][5], textures[1][4]);
			}
			
			@Override
			public void renderImmediately() {
				Object3d.render(meshs[1][0], textures[1][0]);
				Object3d.render(meshs[1][1], textures[1][1]);
			}
			
			@Override
			public void renderChanged() {
				Object3d.render(meshs[1][0], textures[1][0]);
				Object3d.render(meshs[1][1], textures[1][1]);
				Object3d.render(meshs[1][6], textures[1][1]);
			}
			@Override
			public void renderChangedT() {
				Object3d.render(meshs[1][2], textures[1][2]);
				Object3d.render(meshs[1][3], textures[1][2]);
				Object3d.render(meshs[1][4], textures[1][3]);
				Object3d.render(meshs[1][5], textures[1][4]);
			}
		};
		render3D[2] = new Render3D() {
			
			@Override
			public void renderTransparent() {
				
			}
			
			@Override
			public void renderImmediately() {
				Object3d.render(meshs[2][0], textures[2][0]);
				Object3d.render(meshs[2][1], textures[2][1]);
			}
			
			@Override
			public void renderChanged() {
				Object3d.render(meshs[2][0], textures[2][0]);
				Object3d.render(meshs[2][1], textures[2][1]);
				Object3d.render(meshs[2][2], textures[2][2]);
			}

			@Override
			public void renderChangedT() {
				
			}
		};
		render3D[3] = new Render3D() {
			
			@Override
			public void renderTransparent() {
				Object3d.render(meshs[3][3], textures[3][2]);
			}
			
			@Override
			public void renderImmediately() {				
				Object3d.render(meshs[3][0], textures[3][0]);
				Object3d.render(meshs[3][1], textures[3][1]);
				Object3d.render(meshs[3][4], textures[3][3]);
			}
			
			@Override
			public void renderChanged() {
				Object3d.render(meshs[3][0], textures[3][0]);
				Object3d.render(meshs[3][1], textures[3][1]);
				Object3d.render(meshs[3][2], textures[3][2]);
				Object3d.render(meshs[3][4], textures[3][3]);
				Object3d.render(meshs[3][5], textures[3][3]);					
			}
			@Override
			public void renderChangedT() {
				Object3d.render(meshs[3][3], textures[3][2]);
			}
		};
		render3D[4] = new Render3D() {
			
			@Override
			public void renderTransparent() {
				Object3d.render(meshs[4][3], textures[4][0]);
			}
			
			@Override
			public void renderImmediately() {
				Object3d.render(meshs[4][0], textures[4][0]);
				Object3d.render(meshs[4][1], textures[4][1]);
			}
			
			@Override
			public void renderChanged() {
				Object3d.render(meshs[4][0], textures[4][0]);
				Object3d.render(meshs[4][1], textures[4][1]);
				Object3d.render(meshs[4][2], textures[4][1]);
			}
			 @Override
			public void renderChangedT() {
				Object3d.render(meshs[4][3], textures[4][0]);
			}
		};
		render3D[5] = new Render3D() {
			
			@Override
			public void renderTransparent() {
				
			}
			
			@Override
			public void renderImmediately() {
				Object3d.render(meshs[5][0], textures[5][0]);
				Object3d.render(meshs[5][1], textures[5][1]);
			}
			
			@Override
			public void renderChanged() {
				Object3d.render(meshs[5][2], textures[5][0]);
				Object3d.render(meshs[5][0], textures[5][0]);
				Object3d.render(meshs[5][1], textures[5][1]);
			}

			@Override
			public void renderChangedT() {
				
			}
		};
		
	}
	/**
	 * Call once per new segment; it returns true only when the last-scene stretch begins. Example:
	 * with countCJ 22 and count 3, the 20th call makes count 23 and flips cjflag to false. front
	 * becomes the last scene for 3 segments and true is returned. Three calls later count is 4, so
	 * a random scene starts a run sized by level.
	 */
	public boolean update(int level) {
		count++;
		back = middle;
		middle = front;
		if(count > countCJ){
			// alternate between a random scene and a short stretch of the last scene
			cjflag =! cjflag;
			count = 1;
			if(cjflag){
				front = (int)(Math.random() * ( meshs.length - 1));
				int l = level > 3?3:level;
				countCJ = countCJOS[l];
				
			}else {
				front = meshs.length - 1;
				countCJ = countCJ1;
				return true;
			}
		}
		return false;
	}

	/**
	 * Draws the slots 30 units apart along z. The changed variant follows the one switch segment
	 * as update shifts it. It is front when count equals countCJ, middle at count 1 and back at
	 * count 2.
	 */
	public void renderImmediately(GL10 gl, int scene_count) {
		gl.glPushMatrix();
		// Example: scene_count 5 places the slots at z 100, 130 and 160.
		gl.glTranslatef(0, 0, (scene_count - 2) * 30 + 10);
		if(count == countCJ ) {
			render3D[front].renderChanged();
		}else {
			render3D[front].renderImmediately();
		}
		
		gl.glTranslatef(0, 0, 30);
		if(count == 1) {
			render3D[middle].renderChanged();
		}else {
			render3D[middle].renderImmediately();
		}
		gl.glTranslatef(0, 0, 30);
		if(count == 2) {
			render3D[back].renderChanged();
		}else {
			render3D[back].renderImmediately();
		}
		gl.glPopMatrix();
	}
	/**
	 * Uses the same slot layout and switch rule as renderImmediately; the switch segment also gets
	 * the shine mesh.
	 */
	public void renderTransparent(GL10 gl, int scene_count) {
		gl.glPushMatrix();
		gl.glTranslatef(0, 0, (scene_count - 2) * 30 + 10);
		
		if(count == countCJ ) {
			render3D[front].renderChangedT();
			Object3d.render(shineMesh,shineTexture);	
		}else {
			render3D[front].renderTransparent();
		}
		
		gl.glTranslatef(0, 0, 30);
		if(count == 1) {
			render3D[middle].renderChangedT();
			Object3d.render(shineMesh,shineTexture);
		}else {
			render3D[middle].renderTransparent();
		}
		gl.glTranslatef(0, 0, 30);
		if(count == 2) {
			render3D[back].renderChangedT();
			Object3d.render(shineMesh,shineTexture);
		}else {
			render3D[back].renderTransparent();
		}
		gl.glPopMatrix();
	}
	/**
	 * Restores a new instance's state and needs loadMesh done, since it reads meshs.length. cjflag
	 * is static, so the reset applies to every instance.
	 */
	public void reset() {
		initSence  = (int)(Math.random() * ( meshs.length - 1));
		front = initSence;
		middle = initSence;
		back = initSence;
		count = 3;
		countCJ = Settings.course?countCJOS[0] + 5 : countCJOS[0];
		cjflag = true;
	}
	
	
	/**
	 * Needs both loads done, since it dereferences shineMesh, meshs and textures. Clearing isLoad
	 * lets loadMesh run again; loadTexture must also run again before rendering.
	 */
	public static void dispose() {
		
		isLoad = false;
		shineMesh.dispose();
		Assets.unLoad(AesDecryptor.decrypt( AesDecryptor.decrypt("353cf621fea109cf54511435bdfc616841f5103f9e45e7c776857e2b6d46ab663f12c1ad4a283e45cddc5ba4f2071c70")));
		for (int i = 0; i < meshs.length; i++) {
			int j = 0;
			for (j = 0; j < meshs[i].length; j++) {
				meshs[i][j].dispose();
			}
			for (j = 0; j < textures[i].length; j++) {
				// Textures were made directly by loadTexture, under the texture name alone.
				textures[i][j].dispose();
				Assets.unLoad( Parameters.cjTexture_names[i][j]);
			}
			meshs[i] = null;
			textures[i] = null;
		}
		meshs = null;
		textures = null;
		Assets.unLoad(AesDecryptor.decrypt( AesDecryptor.decrypt( AesDecryptor.decrypt("6f72a524331d8049c614eb84a15fa59b993cf07e9c97c5fe2455168434cb8c7d439254edf86d7430b77f74ea696b40a99b84171840774a597c5cb120785e505f08758f65ca407d5e339528e654b682e0d37bf5a4173f640e0067401496d456dda2849c8cb5b4c2fe40c66cb488226519"))));
		// Unloads each scene atlas by the same paths loadMesh used.
		for (int i = 0; i <  Parameters.cj_paths.length; i++) {
			Assets.unLoad( Parameters.cj_paths[i]);
		}
	}
	


	
}
