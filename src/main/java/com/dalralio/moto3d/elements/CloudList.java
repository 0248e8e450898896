/*
 * Pools clouds in two doubly linked lists, one active and one free, each bounded by sentinel
 * nodes, and moves nodes between them. init must run first: it links the sentinels and fills the
 * free list with 20 clouds. populate and actived move free nodes to the active tail. updata sets
 * the flag that gates both populate and render, and returns clouds past the back limit to the free
 * list. render draws clouds between the front and back limits.
 */
package com.dalralio.moto3d.elements;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.dalralio.frame.g3d.loaders.MeshAtlas;
import com.dalralio.moto3d.assets.Assets;
import com.dalralio.moto3d.assets.Parameters;

import crypto.AesDecryptor;

public class CloudList {
	public static Texture[] cloudTexture;
	static MeshAtlas meshAltas;	
	public static Mesh cloudMesh;
	
	/**
	 * Real clouds sit strictly between a head and tail sentinel, so walks stop at the node whose
	 * next is null, the tail.
	 */
	private static Cloud headActived = new Cloud();
	private static Cloud tailActived = new Cloud();
	private static int countActived = 0;
	private static Cloud headNull = new Cloud();
	private static Cloud tailNull = new Cloud();
	private static int countNull = 20;
	
	private static boolean actived = false;
	

	public static void init() {
		headActived.next = tailActived;
		tailActived.pre = headActived;	
		headNull.next = tailNull;
		tailNull.pre = headNull;	
		int cs = countNull+countActived;
		for(int i = 0;i<cs;i++){
			Cloud cloud = new Cloud();
			cloud.pre = tailNull.pre;
			tailNull.pre.next = cloud;
			cloud.next = tailNull;
			tailNull.pre = cloud;
		}
	
	}
	public static void populate(int number,float scences){
		if(!actived){
			return;
		}
		for(int i = 0;i<number;i++){
			// E.g. scences 2 and random 0.4 give z = 2.4 * 30 = 72.
			float z = (float) (Math.random()+scences)*30.0f;
			actived(z);
		}
	}
	public static void actived(float scences){
		// Does nothing when no free cloud is left; otherwise moves the first free node to the
		// active tail, then resets it.
		if(countNull>0){	
			Cloud head = headNull.next;
			headNull.next = head.next;
			headNull.next.pre = headNull;
			head.pre = tailActived.pre;
			tailActived.pre.next = head;
			head.next = tailActived;
			tailActived.pre = head;
			countNull--;
			countActived++;
			head.reset(scences);
		}
	}
	/**
	 * The cloud must be in the active list; it is unlinked and appended to the free tail.
	 */
	public static void disable(Cloud cloud){
		cloud.pre.next = cloud.next;
		cloud.next.pre = cloud.pre;
		cloud.pre = tailNull.pre;
		tailNull.pre.next = cloud;
		cloud.next = tailNull;
		tailNull.pre = cloud;
		countNull++;
		countActived--;
	}
	public static void reset(){
		Cloud cloud = headActived.next;
		// An empty active list has the tail sentinel first, whose next is null; otherwise the
		// whole active chain is spliced onto the free tail in one step.
		if(cloud.next!=null){
			tailNull.pre.next = cloud;
			cloud.pre = tailNull.pre;
			tailNull.pre = tailActived.pre;
			tailActived.pre.next = tailNull;			
			headActived.next = tailActived;
			tailActived.pre = headActived;
			countNull = countNull + countActived;
			countActived = 0;
		}
	}
	public static void updata(boolean bool){	
		actived = bool;
		if(actived){			
			Cloud cloud = headActived.next;
			while(cloud.next!=null){
				if(cloud.position.z>Parameters.render_back_ref){
					// Advance before disabling, since disable rewires this node's next to the free
					// tail.
					cloud = cloud.next;
					disable(cloud.pre);
				}else{
					cloud = cloud.next;	
				}
			}
		}
	}
	public static void render(GL10 gl){
		if(actived){
			Cloud cloud = headActived.next;
			while(cloud.next!=null){
				if((cloud.position.z<Parameters.render_back_ref)&&(cloud.position.z>Parameters.render_front_ref)){
					cloud.render(gl);
				}
				cloud = cloud.next;
			}
		}
	}
	public static void loadTexture(){
		cloudTexture = new Texture[Parameters.cloudTexture_names.length];
		for(int i = 0;i<cloudTexture.length;i++){
			cloudTexture[i] = Assets.getPicture(Parameters.cloudTexture_names[i]);
		}
		String s1 = AesDecryptor.decrypt("2c3f061e92d2ad955a253aa1df9467c0");
		meshAltas = Assets.getMesh(s1);
		String s2 = AesDecryptor.decrypt("cb46f8f859b1b29f22d9310997eb7b71");
		cloudMesh = meshAltas.findMesh(s2);
	}
	public static void disposed(){//销毁
		Cloud cp = headActived;
		Cloud cq = cp.next;
		while(cp.next!=null){
			cp = cq;
			cq = cp.next;
		}
		cp = headNull;
		cq = cp.next;
		while(cp.next!=null){
			cp = cq;
			cq = cp.next;
		}
	}
}
