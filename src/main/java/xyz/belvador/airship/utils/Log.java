/*
 * Logs under one fixed tag through android.util.Log; String.valueOf turns a null message into
 * "null".
 */
package xyz.belvador.airship.utils;

/**
 * The library's log, one tag for every message.
 */
public class Log {

    private static final String TAG = "airship";

    public static void d(String msg) {
        android.util.Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        android.util.Log.e(TAG, String.valueOf(msg));
    }
}
