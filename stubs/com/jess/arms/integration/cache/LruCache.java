// Stand-in for MVPArms 2.5 (not served): only the members this app calls.
package com.jess.arms.integration.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/** A {@link Cache} that keeps at most {@code maxSize} entries, dropping the least recently used. */
public class LruCache<K, V> implements Cache<K, V> {
    private final Map<K, V> cache;

    public LruCache(final int maxSize) {
        this.cache = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > maxSize;
            }
        };
    }

    @Override
    public synchronized V get(K key) {
        return cache.get(key);
    }

    @Override
    public synchronized V put(K key, V value) {
        return cache.put(key, value);
    }
}
