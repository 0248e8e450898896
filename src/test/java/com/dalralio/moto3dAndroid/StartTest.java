/*
 * Checks the game's start: the loading screen gives way to the main menu, the rider's looping
 * animation shows both of its frames, and the options button works. It also checks that the
 * activity shows its loading view and keeps the screen on only while loading, and that pausing
 * stops the menu music and resuming starts it again.
 */
package com.dalralio.moto3dAndroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.view.View;
import android.view.WindowManager;

import com.dalralio.frame.flash.FlashPlayer;
import com.dalralio.frame.flash.LayerPlayer;
import com.dalralio.frame.sound.SoundListener;
import com.dalralio.host.GameHost;
import com.dalralio.moto3d.screen.MainMenuScreen;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class StartTest {

	@Test
	public void loadsThenTheMenuOpensWhatItsButtonSays() {
		GameHost host = GameHost.start();
		assertTrue(host.waitFor("MainMenuScreen", 10));
		// screens records every screen shown in order, so exactly these two appear before the
		// menu.
		assertEquals(Arrays.asList("LoadingScreen", "MainMenuScreen"), host.screens);
		assertTrue(host.waitForMenu());
		Object rider = GameHost.field(MainMenuScreen.class, host.screen(), "roleFlash");
		Object layer = ((Object[]) GameHost.field(FlashPlayer.class, rider, "layerPlayer"))[0];
		Set<Object> shown = new HashSet<Object>();
		for (int i = 0; i < 60; i++) { // the rider's looping animation shows both of its frames
			host.frame();
			// frameindex is read after each of 60 frames, and the set collects the distinct values
			// seen.
			shown.add(GameHost.field(LayerPlayer.class, layer, "frameindex"));
		}
		assertEquals(new HashSet<Object>(Arrays.asList(0, 1)), shown);
		host.tap(120, 400);
		assertTrue(host.waitFor("OptionsScreen", 2));
	}

	@Test
	public void theActivityShowsLoadingKeepsTheScreenOnAndResumesTheMusic() {
		GameHost host = GameHost.start();
		View loading = (View) GameHost.field(Moto3dAndroidActivity.class, host.activity, "loadingView");
		assertEquals(View.VISIBLE, loading.getVisibility());
		// While loading, both the loading view and the keep-screen-on flag are set; both are
		// cleared once the menu is ready.
		assertTrue(keepsScreenOn(host));
		assertTrue(host.waitForMenu());
		assertEquals(View.GONE, loading.getVisibility());
		assertFalse(keepsScreenOn(host));
		assertTrue(SoundListener.menu.isPlaying());
		host.pause();
		assertFalse(SoundListener.menu.isPlaying());
		host.resume();
		assertTrue(SoundListener.menu.isPlaying());
	}

	private static boolean keepsScreenOn(GameHost host) {
		// Tests only the FLAG_KEEP_SCREEN_ON bit of the window's flags.
		return (host.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
	}
}
