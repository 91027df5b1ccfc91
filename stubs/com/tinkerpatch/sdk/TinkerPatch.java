// Stand-in for the TinkerPatch SDK (not served; hot patching can not run here): only the members this app calls, doing nothing.
package com.tinkerpatch.sdk;

import com.tencent.tinker.entry.ApplicationLike;

/** Patching that never fetches or applies anything. */
public class TinkerPatch {
    private static final TinkerPatch instance = new TinkerPatch();

    public static TinkerPatch init(ApplicationLike applicationLike) {
        return instance;
    }

    public static TinkerPatch with() {
        return instance;
    }

    public TinkerPatch reflectPatchLibrary() {
        return this;
    }

    public TinkerPatch setPatchRollbackOnScreenOff(boolean rollback) {
        return this;
    }

    public TinkerPatch setFetchPatchIntervalByHours(int hours) {
        return this;
    }

    public void fetchPatchUpdateAndPollWithInterval() {
    }

    public void fetchPatchUpdate(boolean immediately) {
    }
}
