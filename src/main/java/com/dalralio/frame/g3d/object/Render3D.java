package com.dalralio.frame.g3d.object;

/**
 * Opaque and transparent objects render in separate passes, each with a Changed variant.
 */
public interface Render3D {	
	
	//渲染更新
	void renderImmediately();	//每帧调用 主要渲染非透明物体
	void renderTransparent();	//透明渲染 主要渲染透明物体
	void renderChanged();		//每帧调用 主要渲染Changed
	
	void renderChangedT();		//透明渲染 主要渲染透明 Changed
	
}
