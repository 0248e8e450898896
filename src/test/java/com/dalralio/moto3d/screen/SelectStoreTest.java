/*
 * Covers the bike selection screen and the store. select() and store() start the game, set a coin
 * balance and open the screen through a menu tap. The tests then drag and tap and read Settings,
 * Parameters and the store's statics. Several tests restart the game to check what was stored.
 * IabHelper's paid answer is switched on only around the one coin-pack purchase.
 */
package com.dalralio.moto3d.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.dalralio.host.GameHost;
import com.dalralio.moto3d.assets.Parameters;
import com.dalralio.moto3d.assets.Settings;
import com.dalralio.moto3d.elements.Magnet;
import com.dalralio.moto3dAndroid.util.IabHelper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class SelectStoreTest {

	/**
	 * Sets the coin balance before opening the screen, then waits up to 10 seconds for
	 * Screen.state to reach 2 and one second more so drags land on a settled carousel. RaceTest
	 * uses it too.
	 */
	static GameHost select(int coins) {
		GameHost host = GameHost.start();
		assertTrue(host.waitForMenu());
		Settings.saveCoinsAmount(coins);
		host.tap(100, 480);
		assertTrue(host.waitFor("SelectScreen", 3));
		assertTrue(host.waitUntil(() -> (Integer) GameHost.field(com.dalralio.frame.screen.Screen.class, host.screen(), "state") == 2, 10));
		host.waitSeconds(1);
		return host;
	}

	@Test
	public void aDragCyclesTheBikesAndLeavingSavesTheChoice() {
		GameHost host = select(0);
		host.drag(100, 500, 300, 500);
		// A rightward drag moves the choice to bike 3; the two leftward drags that follow cycle it
		// on to bike 1.
		assertEquals(3, Parameters.moto_selected);
		// The wait between drags lets the carousel finish moving before the next drag starts.
		host.waitSeconds(1);
		host.drag(300, 500, 100, 500);
		host.waitSeconds(1);
		host.drag(300, 500, 100, 500);
		assertEquals(1, Parameters.moto_selected);
		host.tap(200, 160);
		assertTrue(host.waitFor("MainMenuScreen", 2));
		host.finish();
		GameHost.startAgain();
		assertEquals(1, Parameters.moto_selected);
	}

	@Test
	public void unlockSpendsTheBikesPriceThenPlayOpensTheRace() {
		// 6000 coins is 1000 more than bike 1's price of 5000.
		GameHost host = select(6000);
		host.drag(300, 500, 100, 500);
		host.tap(300, 240);
		assertTrue(Settings.unlock[1]);
		assertEquals(5000, Settings.coinsSpending);
		assertTrue(Settings.coinsAmount < 6000 - 5000 + 1000); // less the price, plus spending awards
		host.tap(350, 240);
		assertTrue(host.waitFor("PlayScreen", 2));
	}

	@Test
	public void unlockWithTooFewCoinsOpensTheCoinPacks() {
		// 4999 is one coin short of the 5000 price, so nothing is spent and the store opens on its
		// coin packs.
		GameHost host = select(4999);
		host.drag(300, 500, 100, 500);
		host.tap(300, 240);
		assertFalse(Settings.unlock[1]);
		assertEquals(4999, Settings.coinsAmount);
		assertTrue((Boolean) GameHost.field(SelectScreen.class, host.screen(), "inStore"));
		assertTrue(StoreScreen.is_cois);
	}

	private static GameHost store(int coins) {
		GameHost host = GameHost.start();
		assertTrue(host.waitForMenu());
		Settings.saveCoinsAmount(coins);
		StoreScreen.is_cois = false; // the store opens on its goods
		host.tap(100, 320);
		assertTrue(host.waitFor("StoreScreen", 3));
		host.waitSeconds(0.2f);
		return host;
	}

	@Test
	public void coinsBuyAReliveAndTheMagnetsNextLevel() {
		// 1500 coins covers a relive for 1000 and then the magnet's next level for 500, so
		// spending goes to 1000 and then to 1500.
		GameHost host = store(1500);
		int relives = Settings.relive;
		host.tap(370, 500);
		assertEquals(relives + 1, Settings.relive);
		assertEquals(1000, Settings.coinsSpending);
		host.tap(370, 340);
		assertEquals(1, Settings.levels[0]);
		assertEquals(1500, Settings.coinsSpending);
		// At magnet level 1 the magnet's probability becomes 0.3.
		assertEquals(0.3f, Magnet.probability, 0);
		host.finish();
		GameHost.startAgain();
		assertEquals(relives + 1, Settings.relive);
		assertEquals(1, Settings.levels[0]);
	}

	@Test
	public void tooFewCoinsOfferMoreAndACoinPackCreditsOnlyWhenPaid() {
		GameHost host = store(0);
		host.tap(370, 500);
		assertTrue(StoreScreen.isBuy);
		host.tap(300, 350);
		assertFalse(StoreScreen.isBuy);
		assertTrue(StoreScreen.is_cois);
		// Without a paid answer the pack tap credits nothing; frame() runs one frame before the
		// balance is checked.
		host.tap(140, 540);
		host.frame();
		assertEquals(0, Settings.coinsAmount);
		// Reset in finally, so that later tests never see a paid answer.
		IabHelper.setAnswerPaid(true);
		try {
			host.tap(140, 540);
			host.frame();
		} finally {
			IabHelper.setAnswerPaid(false);
		}
		// The paid pack credits 199 coins to an empty balance.
		assertEquals(199, Settings.coinsAmount);
		// The first back only closes the coin packs and stays on StoreScreen; the second back
		// leaves for the menu.
		host.back();
		assertFalse(StoreScreen.is_cois);
		assertEquals("StoreScreen", host.screenName());
		host.back();
		assertTrue(host.waitFor("MainMenuScreen", 2));
	}

	@Test
	public void theGoodsListScrollsAndOpensWhereItWasLeft() {
		GameHost host = store(0);
		host.drag(200, 300, 200, 340);
		host.waitSeconds(1);
		float left = StoreScreen.delta_y;
		assertTrue(left > 0);
		host.back();
		assertTrue(host.waitFor("MainMenuScreen", 2));
		// Clearing the static offset means the later equality can only hold if the store restores
		// the offset itself when it reopens.
		StoreScreen.delta_y = 0;
		host.waitForMenu();
		host.tap(100, 320);
		assertTrue(host.waitFor("StoreScreen", 3));
		assertEquals(left, StoreScreen.delta_y, 0);
	}
}
