/*
 * Saves bytes under the Base64 key of one URL through DFillPro.innerPhone, reads them back, and
 * checks that DDownFullScreenImage reports an image for that URL only.
 */
package com.doodlemobile.gamecenter.fullscreen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;

import com.doodlemobile.gamecenter.utils.DBase64;
import com.doodlemobile.gamecenter.utils.DFillPro;

/** With no SD card, images are kept in the app's private files under their URL's key. */
@RunWith(RobolectricTestRunner.class)
public class DDownFullScreenImageTest {

	@Test
	public void aSavedImageIsFoundUnderItsOwnUrlOnly() {
		Context context = RuntimeEnvironment.getApplication();
		String url = "http://localhost/a.png";
		// The key is the Base64 encoding of the URL's bytes, the same key the image class derives
		// from the URL.
		String key = new String(DBase64.encode(url.getBytes()));
		DFillPro.innerPhone.saveFile(key, new byte[] {1, 2, 3}, context);
		assertArrayEquals(new byte[] {1, 2, 3}, DFillPro.innerPhone.getFile(key, context));
		DDownFullScreenImage images = new DDownFullScreenImage(context);
		assertTrue(images.isImageExist(context, url));
		// A different URL encodes to a different key with nothing saved under it, so no image is
		// found.
		assertFalse(images.isImageExist(context, "http://localhost/b.png"));
	}
}
