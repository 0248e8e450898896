/*
 * Checks that each Page gets its own id from the shared counter, and that AdStore finds images
 * through two private maps: a short key maps to a long id in field j, and that id maps to an
 * AdImage in the LruCache in field e.
 */
package com.flurry.android;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;

public class AdRecordsTest {

	@Test
	public void eachPageOfASessionHasItsOwnId() {
		// Both pages have the same name, kind and time, so only the counter can make their ids
		// differ.
		assertNotEquals(new Page("first", (byte) 1, 0).b, new Page("second", (byte) 1, 0).b);
	}

	/** Short keys lead to image ids, and each key to its own image. */
	@Test
	public void anImageIsFoundByItsOwnKey() throws Exception {
		AdStore ads = new AdStore();
		AdImage first = new AdImage(), second = new AdImage();
		((LruCache) field("e").get(ads)).put(10L, first);
		((LruCache) field("e").get(ads)).put(20L, second);
		@SuppressWarnings("unchecked")
		Map<Short, Long> ids = (Map<Short, Long>) field("j").get(ads);
		ids.put((short) 1, 10L);
		ids.put((short) 2, 20L);
		// assertSame checks that the very object put in the cache comes back, not just an equal
		// one.
		assertSame(first, ads.getImageByKey((short) 1));
		assertSame(second, ads.getImageByKey((short) 2));
	}

	private static Field field(String name) throws NoSuchFieldException {
		Field f = AdStore.class.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}
}
