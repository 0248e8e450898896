/*
 * Builds an install value from the receiver's own literal strings and passes it through
 * GameHost.install. The test then reads back the file it writes as a run of UTF strings and checks
 * that only well-formed key and value pairs were written, each followed by a marker, with
 * separators between them. A second test checks that a value missing one required key writes no
 * file.
 */
package com.flurry.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.dalralio.host.GameHost;

/** Everything here is the receiver's own literals, as written: nothing is decoded. */
@RunWith(RobolectricTestRunner.class)
public class InstallReceiverTest {
	/**
	 * The constants are compared as the exact strings written here; the test never needs to know
	 * what they say.
	 */
	static final String PAIRS = "c3430ed35f819648f6bedc2a062c047a2becf6898d9418d642cc11b8a56825d7eda85790c4bc7fcb646308f549f4f4d9";
	static final String KEY_VALUE = "7aa5d9e292888e2e99b93eb29eacf3b1";
	static final String[] REQUIRED = {"162eff2a8c03b6cb6ec0f86432b7a1b668d1f5fc5cf068ae4cd4b41ed4ed6c9ad74713f6c27a63d74d1f14d22edc58b6",
		"aeb476664702bc8c2d333d1b487411d1649ca7fa6d46799740711a40dc7a33d8a187d244538cdc4a27a34f0491e1c0f0",
		"65a9cf6a471d57f49149519e86e0679cc5a83fcd62ec930e3ab0ce3c4386aec617e95de59a7bc65c197fd7219f9d5665"};
	static final String ENTRY_SEPARATOR = "c74308dcb1ecf411bd01cc0f347f5521";
	static final String KEY_VALUE_WRITTEN = "7c25fb0fe1b9c802ab8bd4c45659a199ba132f3d6cd92c701d450217b027143f6c82ccc8516067fa2a1c2e08f76766755bd462730392f379773b7a8f6fee8a959afb37fbc970c91ad8f740f11c3ce92fca3e8058db637c6f78b95f8023e2b1ab36b885dbfb70a383c0601eac37797d6e";

	@Test
	public void anInstallBroadcastsPairsAreWrittenToTheInstallFile() throws Exception {
		// Three required keys, each joined to its value by KEY_VALUE, and a malformed segment with
		// no KEY_VALUE between the pairs; only the malformed segment should be dropped.
		String value = REQUIRED[0] + KEY_VALUE + "one" + PAIRS + REQUIRED[1] + KEY_VALUE + "two" + PAIRS + "malformed" + PAIRS
			+ REQUIRED[2] + KEY_VALUE + "three";
		File file = GameHost.install(value);
		List<String> written = new ArrayList<String>();
		try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
			// Reads UTF strings until the first empty one.
			for (String s; !(s = in.readUTF()).isEmpty();)
				written.add(s);
		}
		// Each pair writes key, marker and value (3 strings), with a separator between pairs: 3 ×
		// 3 + 2 = 11.
		assertEquals(3 * 3 + 2, written.size());
		List<String> pairs = new ArrayList<String>();
		// Steps 4 at a time: key at i, marker at i + 1, value at i + 2, and a separator at i + 3
		// except after the last pair.
		for (int i = 0; i < written.size(); i += 4) {
			assertEquals(KEY_VALUE_WRITTEN, written.get(i + 1));
			if (i + 3 < written.size()) assertEquals(ENTRY_SEPARATOR, written.get(i + 3));
			pairs.add(written.get(i) + "=" + written.get(i + 2));
		}
		// Both lists are sorted because the order in the file need not match the order of the
		// input.
		pairs.sort(null);
		String[] expected = {REQUIRED[0] + "=one", REQUIRED[2] + "=three", REQUIRED[1] + "=two"};
		java.util.Arrays.sort(expected);
		assertArrayEquals(expected, pairs.toArray());
	}

	@Test
	public void aValueMissingARequiredKeyIsRejected() throws Exception {
		File file = GameHost.install(REQUIRED[0] + KEY_VALUE + "one" + PAIRS + REQUIRED[1] + KEY_VALUE + "two");
		// REQUIRED[2] is missing, so the whole value is rejected and no install file is created.
		assertEquals(false, file.exists());
	}
}
