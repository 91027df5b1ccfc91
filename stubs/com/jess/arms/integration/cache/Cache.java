// Stand-in for MVPArms 2.5 (not served): only the members this app calls.
package com.jess.arms.integration.cache;

import android.support.annotation.Nullable;

/** A key-value cache. */
public interface Cache<K, V> {
    @Nullable
    V get(K key);

    /** Stores the value and returns the one it replaced, if any. */
    @Nullable
    V put(K key, V value);
}
