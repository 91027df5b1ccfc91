/*
 * Hides the soft keyboard for the window that holds the given view, using the input method service
 * from the App.app() context.
 */
package com.galrimex.autocode.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import xyz.belvador.airship.App;

/**
 * 软键盘工具类
 */
public class KeyboardUtils {

    /**
     * 隐藏软键盘
     *
     * @param view 当前视图
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) App.app().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null)
            return;
        // Flags of 0 hide the keyboard whether it was shown explicitly or implicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
