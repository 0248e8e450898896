/*
 * Loading screen that shows on startup and hands over to the main menu. The constructor clears the
 * asset manager and asks the activity to keep the display on. The first update then loads sounds,
 * car and scene textures, common assets and achievements in one frame. After that, frames add to
 * the elapsed time until it passes 5 seconds, when the fly flags are cleared and MainMenuScreen
 * replaces this screen. dispose releases the keep-on request.
 */
package com.dalralio.moto3d.screen;

import com.badlogic.gdx.Gdx;
import com.doodlemobile.gamecenter.fullscreen.FullScreen;
import com.dalralio.frame.game.Game;
import com.dalralio.frame.screen.Screen;
import com.dalralio.frame.sound.SoundListener;
import com.dalralio.moto3d.assets.Assets;
import com.dalralio.moto3d.assets.Settings;
import com.dalralio.moto3d.elements.CarList;
import com.dalralio.moto3d.elements.ChangjingS;
import com.dalralio.moto3d.state.FlyState;
import com.dalralio.moto3dAndroid.Moto3dAndroidActivity;

public class LoadingScreen extends Screen {
	public LoadingScreen(Game game) {
		super(game);
		startTime = System.currentTimeMillis();
		startTime = System.currentTimeMillis();
		Moto3dAndroidActivity.current_activity.send_keep_screen_add();
		load();
		adsVisible = false;
		isLoaded = false;
		time = 0;
		Gdx.input.setCatchBackKey(true);
	}
	private boolean isLoaded = false;
	/** 运行时间 **/
	private float time = 0;
	long startTime;
	@Override
	public void update(float deltaTime) {
		// Loading runs in one blocking frame. Time is then reset to wall-clock seconds since
		// construction, so a 3.2 s load leaves about 1.8 s of frames to wait.
		if(isLoaded){
			time+=deltaTime;
		}else{
			SoundListener.initSounds();
			CarList.isLoad = false;
			CarList.loadTexture();
			CarList.init();
			Assets.initCommon();
			ChangjingS.isLoad = false;
			ChangjingS.loadTexture();
			AchieveScreen.initAchieves1();
			StoreScreen.isInit = false;
			isLoaded = true;
			time = (System.currentTimeMillis()-startTime)/1000.0f;
		}
		if(time>5){
			if (!Settings.ADfree&&!FullScreen.isShowing()) {
				FullScreen.setInactiveThisTime();
			}
			// Clears both flight flags so the next run starts without a wing or flight.
			FlyState.wing = false;
			FlyState.fly = false;
			Game game = this.game;
			game.setScreen(new MainMenuScreen(game));
		}
	}
	
	private void load(){
		Assets.manager.clear();
		initScreen();
	}
	
	@Override
	public void present(float deltaTime) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		// Pairs with send_keep_screen_add in the constructor.
		Moto3dAndroidActivity.current_activity.send_keep_screen_clear();
		state = 0;
	}

	@Override
	public void initCamera() {
	}

}
