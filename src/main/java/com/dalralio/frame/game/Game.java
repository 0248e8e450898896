/*
 * Base for a libGDX application that forwards lifecycle events to one current Screen, created by
 * getStartScreen in create. Each frame it updates the shared frame time and KeyBack, then calls
 * the screen's update and present.
 */
package com.dalralio.frame.game;

import com.badlogic.gdx.ApplicationListener;
import com.dalralio.frame.improcess.KeyBack;
import com.dalralio.frame.screen.Screen;

public  abstract class Game implements ApplicationListener{
	protected Screen screen;
	/** 游戏入口 */
	public abstract Screen getStartScreen();
	/** 切换到另一个 游戏场景 */
	public void setScreen(Screen s){
		// The current screen must already exist, so this works only after create.
		screen.pause();
		screen.dispose();
		screen = s;
	}
	@Override
	public void create() {
		screen = getStartScreen();
	}
	@Override
	public void resize(int width, int height) {
		
	}
	/** 进入后台处理事件 */
	@Override
	public void pause() {			
		screen.pause();
	}
	/** 出来后台处理事件  */
	@Override
	public void resume() {
		screen.resume();
	}
	/** 游戏渲染*/
	@Override
	public void render() {
		//帧时间更新
		Screen.screenPre();
		KeyBack.update();
		
		//绘制之前其余处理
		screen.update(Screen.deltaTime);
		//呈现渲染
		screen.present(Screen.deltaTime);
		
	}
	@Override
	public void dispose() {
		screen.dispose();
	}

}
