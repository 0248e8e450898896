/*
 * Drives the main menu through taps at screen coordinates on an emulated 480x800 screen. Each tap
 * then waits for the named screen or reads state through reflection. One test toggles sound and
 * music and restarts to check that they are still off. Another switches the achievement tabs and
 * scrolls the list. A third checks the store intents and the exit on back.
 */
package com.dalralio.moto3d.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.content.Intent;

import com.dalralio.frame.improcess.ButtonDouble;
import com.dalralio.frame.sound.SoundListener;
import com.dalralio.host.GameHost;
import com.dalralio.moto3dAndroid.Moto3dAndroidActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class MenuJobsTest {

	@Test
	public void optionsSwitchSoundAndMusicAndTheNextStartRestoresThem() {
		GameHost host = GameHost.start();
		assertTrue(host.waitForMenu());
		host.tap(120, 400);
		assertTrue(host.waitFor("OptionsScreen", 3));
		// The pause lets the screen's opening transition finish before taps are aimed at its
		// buttons.
		host.waitSeconds(0.5f);
		assertTrue(SoundListener.menu.isPlaying());
		host.tap(331, 280);
		assertFalse(SoundListener.getSoundEnable());
		host.tap(331, 480);
		assertFalse(SoundListener.getMusicEnable());
		// Turning music off also stops the menu track that was playing.
		assertFalse(SoundListener.menu.isPlaying());
		host.back();
		assertTrue(host.waitFor("MainMenuScreen", 2));
		host.finish();
		// startAgain builds a fresh start after finish, so only stored settings can carry the two
		// switches across.
		GameHost.startAgain();
		assertFalse(SoundListener.getSoundEnable());
		assertFalse(SoundListener.getMusicEnable());
	}

	@Test
	public void achievementTabsSwitchAndTheListScrolls() throws Exception {
		GameHost host = GameHost.start();
		assertTrue(host.waitForMenu());
		host.tap(150, 160);
		assertTrue(host.waitFor("AchieveScreen", 3));
		host.waitSeconds(0.5f);
		Object screen = host.screen();
		ButtonDouble tabs = (ButtonDouble) GameHost.field(AchieveScreen.class, screen, "buttonDouble");
		host.tap(300, 190);
		// The tap at x 300 selects the second tab, which is index 1.
		assertEquals(1, tabs.index);
		float before = (Float) GameHost.field(AchieveScreen.class, screen, "delta_y");
		// A downward drag from y 300 to 600 must move the list's delta_y offset.
		host.drag(240, 300, 240, 600);
		assertNotEquals(before, (Float) GameHost.field(AchieveScreen.class, screen, "delta_y"), 0.01f);
		host.tap(30, 190);
		assertEquals(0, tabs.index);
		host.back(1);
		assertTrue(host.waitFor("MainMenuScreen", 2));
	}

	@Test
	public void rateAndMoreGamesOpenTheStoreAndBackExits() {
		GameHost host = GameHost.start();
		assertTrue(host.waitForMenu());
		host.tap(250, 160);
		// Robolectric records intents instead of launching them, so the next started activity is
		// the rate request.
		Intent rate = shadowOf(host.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.Alvonor.Racing", rate.getDataString());
		assertTrue(SoundListener.menu.isPlaying());
		host.tap(60, 160);
		assertEquals("market", shadowOf(host.activity).getNextStartedActivity().getData().getScheme());
		// Leaving for the store stops the menu music, while rating leaves it playing.
		assertFalse(SoundListener.menu.isPlaying());
		host.back();
		// Back on the main menu sets the activity's exit flag and finishes the activity.
		assertTrue(Moto3dAndroidActivity.exit_app);
		assertTrue(host.activity.isFinishing());
	}
}
