// Stand-in for AndroidUtilCode 1.2x on support libraries (not served): only the members this app calls.
package com.blankj.utilcode.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public final class FragmentUtils {
    private FragmentUtils() {
    }

    public static void add(FragmentManager fm, Fragment add, int containerId) {
        fm.beginTransaction().add(containerId, add, add.getClass().getName()).commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    public static void hide(Fragment hide) {
        FragmentManager fm = hide.getFragmentManager();
        if (fm == null) return;
        fm.beginTransaction().hide(hide).commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    public static void showHide(Fragment show, Fragment hide) {
        FragmentManager fm = show.getFragmentManager();
        if (fm == null) return;
        fm.beginTransaction().show(show).hide(hide).commitAllowingStateLoss();
        fm.executePendingTransactions();
    }
}
