// Stand-in for the TinkerPatch SDK (not served; hot patching can not run here): only the members this app calls, doing nothing.
package com.tinkerpatch.sdk.loader;

import com.tencent.tinker.entry.ApplicationLike;

public class TinkerPatchApplicationLike {
    /** Tinker's loader never runs here, so there is no ApplicationLike. */
    public static ApplicationLike getTinkerPatchApplicationLike() {
        return null;
    }
}
