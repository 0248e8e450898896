package com.dalralio.moto3dAndroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.dalralio.host.GameHost;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class StartTest {

	@Test
	public void loadsThenTheMenuOpensWhatItsButtonSays() {
		GameHost host = GameHost.start();
		assertTrue(host.waitFor("MainMenuScreen", 10));
		assertEquals(Arrays.asList("LoadingScreen", "MainMenuScreen"), host.screens);
		assertTrue(host.waitForMenu());
		host.tap(150, 160);
		assertTrue(host.waitFor("OptionsScreen", 2));
	}
}
