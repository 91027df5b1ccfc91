/*
 * Re-exports RxAndroid's main-thread scheduler under this package; the class cannot be
 * instantiated.
 */
package xyz.belvador.airship.rxjava.schedulers;

import rx.Scheduler;

/**
 * The Android main-thread scheduler for RxJava 1.
 */
public final class AndroidSchedulers {

    private AndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        return rx.android.schedulers.AndroidSchedulers.mainThread();
    }
}
