/*
 * Game entry class that starts on the loading screen and stops the current screen music when
 * paused. On each frame it tells the current activity whether to render and whether to resume
 * music, then lets the base game render.
 */
package com.dalralio.moto3dAndroid;

import com.dalralio.frame.game.Game;
import com.dalralio.frame.screen.Screen;
import com.dalralio.frame.sound.SoundListener;
import com.dalralio.moto3d.screen.LoadingScreen;
import com.dalralio.moto3d.screen.PlayScreen;

public class Moto3d extends Game {

	@Override
	public Screen getStartScreen()
	{
		return new LoadingScreen(this);
	}
	
	@Override
	public void pause(){
		SoundListener.stopMusic(Screen.musicName);
		super.pause();
	}
	
	@Override
	public void render(){
		Moto3dAndroidActivity.current_activity.render(!(screen instanceof LoadingScreen));
		// Music resumes only when the current screen is neither the loading screen nor the play
		// screen.
		Moto3dAndroidActivity.current_activity.musicResume(!(screen instanceof LoadingScreen)&&(!(screen instanceof PlayScreen)));
		super.render();
	}
}
