// Stand-in for AndroidUtilCode 1.2x on support libraries (not served): only the members this app calls.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showShort(final CharSequence text) {
        // Each call shows a new plain Toast and does not cancel the one before, unlike the
        // library, which cancels its previous toast first.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(Utils.getApp(), text == null ? "null" : text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
