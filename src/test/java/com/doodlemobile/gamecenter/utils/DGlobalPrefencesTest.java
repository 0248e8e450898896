/*
 * Constructs DGlobalPrefences twice on the same app context to check that the first start is
 * recognised and that a feature file name stored through a static setter survives into the next
 * construction.
 */
package com.doodlemobile.gamecenter.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;

@RunWith(RobolectricTestRunner.class)
public class DGlobalPrefencesTest {

	/** Each start loads what the one before stored. */
	@Test
	public void theFirstOpenIsToldApartAndAStoredFileNameComesBack() {
		Context context = RuntimeEnvironment.getApplication();
		// On a fresh app context nothing has been stored yet, so this construction counts as the
		// first open.
		new DGlobalPrefences(context);
		assertTrue(DGlobalPrefences.getIsFirstOpen());
		DGlobalPrefences.setDataCenterFeatureFileName("features");
		// The second construction loads what the first one stored, so it is no longer a first open
		// and the name comes back.
		new DGlobalPrefences(context);
		assertFalse(DGlobalPrefences.getIsFirstOpen());
		assertEquals("features", DGlobalPrefences.getDataCenterFeatureFileName());
	}
}
