/*
 * Game subclass that starts on a loading screen and stops the current music when paused. Each
 * frame it tells the current activity whether to render and whether to resume music, based on the
 * active screen, then runs the base render.
 */
package com.Alvonor.Racing;

import com.dalralio.moto3dAndroid.Moto3dAndroidActivity;

import com.dalralio.frame.game.Game;
import com.dalralio.frame.screen.Screen;
import com.dalralio.frame.sound.SoundListener;
import com.dalralio.moto3d.screen.LoadingScreen;
import com.dalralio.moto3d.screen.PlayScreen;

public class Moto3d extends Game {

	@Override
	public Screen getStartScreen() {
		return new LoadingScreen(this);
	}

	@Override
	public void pause() {
		SoundListener.stopMusic(Screen.musicName);
		super.pause();
	}

	@Override
	public void render() {
		// Rendering is switched off only on the loading screen. Music resumes on every screen
		// except loading and play.
		Moto3dAndroidActivity.current_activity.render(!(screen instanceof LoadingScreen));
		Moto3dAndroidActivity.current_activity.musicResume(!(screen instanceof LoadingScreen || screen instanceof PlayScreen));
		super.render();
	}

}
