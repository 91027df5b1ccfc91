/*
 * Application lifecycle callbacks that GlobalConfiguration hands to the framework. onTerminate and
 * attachBaseContext do nothing, and onCreate only checks whether this is LeakCanary's analyzer
 * process before returning.
 */
package com.galrimex.autocode.pay.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;

public class AppLifecycle implements AppLifecycles {

    @Override
    public void onCreate(@NonNull Application application) {
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // 在 LeakCanary 的分析进程中直接返回
            return;
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }

    @Override
    public void attachBaseContext(@NonNull Context context) {

    }
}
