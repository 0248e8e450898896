/*
 * Runs the race screen from the bike selection onward. Its first HUD frame throws
 * NumberFormatException while it draws digits, so each test runs frames until that exception, then
 * checks state or drives the bike's parts directly.
 */
package com.dalralio.moto3d.screen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.dalralio.frame.improcess.StateListener;
import com.dalralio.host.GameHost;
import com.dalralio.moto3d.elements.Moto;
import com.dalralio.moto3d.state.FlyState;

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
			// Reaching this line means 15 seconds of frames went by without the HUD exception,
			// which fails the test.
			fail("the HUD drew digits from hidden text");
		} catch (NumberFormatException e) {
			// Only stack frames inside PlayScreen are kept, innermost first, so the array shows
			// the call path from present down to drawStringRight.
			String[] at = Arrays.stream(e.getStackTrace()).filter(f -> f.getClassName().equals(PlayScreen.class.getName()))
				.map(StackTraceElement::getMethodName).toArray(String[]::new);
			assertArrayEquals(new String[] {"drawStringRight", "drawPause", "presentReady", "present"}, at);
		}
		assertEquals(0, GameHost.field(PlayScreen.class, host.screen(), "Game_state")); // GAME_READY
		// The pause menu already exists when the HUD fails, so loading finished before the first
		// frame.
		assertNotNull(GameHost.field(PlayScreen.class, host.screen(), "playMenu"));
	}

	/** The race's bike, as loaded: its HUD stops the frames, not its rules. */
	@Test
	public void aWingFlightStaysHighUntilItsDescentEndsAndGameOverRollsTheBikeOnItsSide() {
		GameHost host = SelectStoreTest.select(0);
		host.tap(350, 240);
		assertTrue(host.waitFor("PlayScreen", 2));
		try {
			// The HUD exception is expected and ignored, so that the loaded bike can be reached.
			host.waitSeconds(15);
		} catch (NumberFormatException hudNeedsHiddenText) {
		}
		Moto moto = (Moto) GameHost.field(PlayScreen.class, host.screen(), "moto");
		StateListener flight = (StateListener) GameHost.field(Moto.class, moto, "flyState");
		FlyState.wing = true;
		// Steps the flight 0.1 seconds at a time until the wing phase ends; at every step the bike
		// must be below height 1.5 or still flying.
		while (FlyState.wing) {
			flight.update(0.1f, false);
			assertTrue("high at " + FlyState.y, FlyState.y < 1.5f || FlyState.fly);
		}
		// Once the wing phase is over the bike is no longer flying and is moving downward.
		assertFalse(FlyState.fly);
		assertTrue(moto.velocity.y < 0);
		// Steps the game-over motion until the downward velocity stops; the bike must then have
		// rolled to at least 90 and under 120 degrees on z.
		while (moto.velocity.y < 0)
			moto.updata_over(0.1f);
		assertTrue("roll " + moto.rotateAngle.z, moto.rotateAngle.z >= 90 && moto.rotateAngle.z < 120);
	}
}
