// Stand-in for AndroidUtilCode 1.2x on support libraries (not served): only the members this app calls.
package com.blankj.utilcode.util;

import android.os.Environment;

public final class PathUtils {
    private PathUtils() {
    }

    /** The shared Pictures directory, or "" when external storage is not mounted. */
    public static String getExternalPicturesPath() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return "";
        }
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }
}
