/*
 * Shows toast messages from any thread through one shared Toast. The public show methods fix the
 * duration and, for resource ids, look up the string, then hand off to safeShow, which drops empty
 * text and moves work onto the main looper. showToast then reuses the lazily built instance.
 */
package xyz.belvador.airship.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import xyz.belvador.airship.App;

/**
 * Toast工具类.
 * 在子线程中调用不会抛异常，会切换到主线程显示。<br/>
 * <p>
 * 用法同系统toast：
 * ToastUtils.show("hahaah"); ok，<br/>
 * </p>
 */
public class ToastUtils {

    /**
     * Built on first use and reused for every message, so each call resets text and duration on
     * this one object.
     */
    private static Toast mToast;

    /**
     * Double-checked creation under the class lock; the long duration given here is replaced by
     * showToast before every show.
     */
    private static Toast getInstance() {
        if (mToast == null) {
            synchronized (ToastUtils.class) {
                if (mToast == null)
                    mToast = Toast.makeText(App.app(), "", Toast.LENGTH_LONG);
            }
        }
        return mToast;
    }

    public static void show(CharSequence charSequence) {
        safeShow(charSequence, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence charSequence) {
        safeShow(charSequence, Toast.LENGTH_LONG);
    }

    public static void show(int resId) {
        safeShow(App.app().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(int resId) {
        safeShow(App.app().getString(resId), Toast.LENGTH_LONG);
    }

    /**
     * @param text     要展示的字符串
     * @param duration 显示时长
     */
    private static void safeShow(final CharSequence text, final int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Calls from any other thread are posted to the main looper; text and duration are final
        // so the Runnable can capture them.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showToast(text, duration);
                }
            });
        } else {
            showToast(text, duration);
        }
    }

    private static void showToast(CharSequence msg, int duration) {
        if (mToast == null) {
            mToast = getInstance();
        }
        mToast.setDuration(duration);
        mToast.setText(msg);
        mToast.show();
    }
}
