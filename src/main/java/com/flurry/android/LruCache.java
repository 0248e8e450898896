/*
 * Wraps a LinkedHashMap subclass so that every read and write goes through this object's lock;
 * entries() and keys() hand out copies rather than live views.
 */
package com.flurry.android;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class LruCache {
    int capacity;
    private LinkedHashMap map;

    LruCache(int initialCapacity) {
        this.capacity = 100;
        // Capacity is set to 100, and the table is sized at ceil(100 / 0.75) + 1 = 134 + 1 = 135,
        // so 100 entries stay under the 0.75 load factor.
        this.map = new LruMap(this, (int) Math.ceil(100 / 0.75f) + 1, 0.75f);
    }

    final synchronized Object get(Object key) {
        return this.map.get(key);
    }

    final synchronized void put(Object key, Object value) {
        this.map.put(key, value);
    }

    final synchronized int size() {
        return this.map.size();
    }

    final synchronized List entries() {
        return new ArrayList(this.map.entrySet());
    }

    /**
     * Like entries(), a copy taken under this lock, so it can be iterated while the cache changes.
     */
    final synchronized Set keys() {
        return new LinkedHashSet(this.map.keySet());
    }
}
