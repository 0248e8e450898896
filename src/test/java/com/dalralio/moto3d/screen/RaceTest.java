package com.dalralio.moto3d.screen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.dalralio.host.GameHost;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class RaceTest {

	/**
	 * The race loads all it needs, then stops at its first HUD
	 * frame: the HUD's numbers carry hidden text that is read digit by digit.
	 */
	@Test
	public void theRaceLoadsThenItsHudNeedsHiddenText() {
		GameHost host = SelectStoreTest.select(0);
		host.tap(350, 240);
		assertTrue(host.waitFor("PlayScreen", 2));
		try {
			host.waitSeconds(15);
			fail("the HUD drew digits from hidden text");
		} catch (NumberFormatException e) {
			String[] at = Arrays.stream(e.getStackTrace()).filter(f -> f.getClassName().equals(PlayScreen.class.getName()))
				.map(StackTraceElement::getMethodName).toArray(String[]::new);
			assertArrayEquals(new String[] {"drawStringRight", "drawPause", "presentReady", "present"}, at);
		}
		assertEquals(0, GameHost.field(PlayScreen.class, host.screen(), "Game_state")); // GAME_READY
		assertNotNull(GameHost.field(PlayScreen.class, host.screen(), "playMenu"));
	}
}
