/*
 * A LinkedHashMap kept in access order that drops its least recently used entry whenever its size
 * goes above the capacity field of the owning LruCache.
 */
package com.flurry.android;

import java.util.LinkedHashMap;
import java.util.Map;

final class LruMap extends LinkedHashMap {
    private LruCache a;

    LruMap(LruCache owner, int capacity, float loadFactor) {
        // With access order (true), reads also refresh recency, and the owner's limit is read
        // again on every insert.
        super(capacity, loadFactor, true);
        this.a = owner;
    }

    // Evicts the least recently accessed entry once the owner's size limit is exceeded.
    @Override
    protected final boolean removeEldestEntry(Map.Entry eldest) {
        // Example: with capacity 2, a third put makes size 3, which is greater than 2, so the
        // eldest entry is dropped and size returns to 2.
        return size() > this.a.capacity;
    }
}
