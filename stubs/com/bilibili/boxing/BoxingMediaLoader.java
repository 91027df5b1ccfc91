// Stand-in for Boxing 1.0 (not served): only the members this app calls.
package com.bilibili.boxing;

import com.bilibili.boxing.loader.IBoxingMediaLoader;

/** Holds the app's image loader for the picker. */
public class BoxingMediaLoader {
    private static final BoxingMediaLoader INSTANCE = new BoxingMediaLoader();
    private IBoxingMediaLoader loader;

    public static BoxingMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IBoxingMediaLoader loader) {
        this.loader = loader;
    }

    public IBoxingMediaLoader getLoader() {
        return loader;
    }
}
