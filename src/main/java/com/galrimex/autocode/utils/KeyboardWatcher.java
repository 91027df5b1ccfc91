/*
 * Infers when the soft keyboard is shown or hidden by checking the height of the window's visible
 * frame on each global layout of the decor view. The first reading only sets lastHeight. After
 * that, a drop of more than 200 px reports the keyboard as shown and a rise of more than 200 px
 * reports it as hidden, each with the pixel difference, and the new height becomes the baseline.
 * watch creates the watcher and attaches the listener in one call.
 */
package com.galrimex.autocode.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 *  根据窗口可见区域高度的变化,判断键盘显示隐藏状态
 */

public class KeyboardWatcher{
    private View rootView;

    /**
     * The last visible height in px, where 0 means no reading has been taken yet.
     */
    int lastHeight;

    private KeyboardListener listener;//定义一个监听器的接口

    public KeyboardWatcher(Activity activity) {
        rootView = activity.getWindow().getDecorView();

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                int currentHeight = rect.height();

                System.out.println("" + currentHeight);
                if (lastHeight == 0) {
                    lastHeight = currentHeight;
                    return;
                }

                if (lastHeight == currentHeight) {
                    return;
                }

                // For example, a change from 1800 to 1100 is a drop of 700 and is reported as
                // shown with 700. A change of 200 px or less leaves lastHeight unchanged, so small
                // shifts add up against the old baseline.
                if (lastHeight - currentHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardShown(lastHeight - currentHeight);
                    }
                    lastHeight = currentHeight;
                    return;
                }

                if (currentHeight - lastHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardHidden(currentHeight - lastHeight);
                    }
                    lastHeight = currentHeight;
                    return;
                }

            }
        });
    }

    /** 对外的Listener */
    public interface KeyboardListener {
        public void onKeyboardShown(int height);
        public void onKeyboardHidden(int height);
    }

    private void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    /** 为activity创建监听并设置回调 */
    public static void watch(Activity activity, KeyboardListener listener) {
        // Layouts before setListener see a null listener and give no callback, but lastHeight is
        // still updated.
        new KeyboardWatcher(activity).setListener(listener);
    }
}
