/*
 * Wraps android.util.Log under a fixed tag of its own, apart from Log's; String.valueOf turns a
 * null message into the text "null".
 */
package xyz.belvador.airship.utils;

/**
 * Debug log under its own tag; print writes at info level.
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void d(String msg) {
        android.util.Log.d(TAG, String.valueOf(msg));
    }

    public static void print(String msg) {
        android.util.Log.i(TAG, String.valueOf(msg));
    }
}
