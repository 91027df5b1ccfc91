/*
 * Shows msg briefly with LENGTH_SHORT; Toast needs a thread with a Looper, normally the main
 * thread.
 */
package xyz.belvador.airship.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * A short toast shown through the given context.
 */
public class ToastUtil {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
