// Stand-in for Boxing 1.0 (not served): only the members this app calls.
package com.bilibili.boxing.utils;

import android.content.Context;

import java.io.File;

public class BoxingFileHelper {

    /** The picker's folder under the app cache ("bili/boxing"), or "" when it can't be made. */
    public static String getCacheDir(Context context) {
        File cacheDir = context.getApplicationContext().getCacheDir();
        if (cacheDir == null) {
            return "";
        }
        File dir = new File(cacheDir, "bili/boxing");
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        return dir.getAbsolutePath();
    }
}
