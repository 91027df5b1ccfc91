package com.galrimex.autocode.car.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;

/**
 * leakCanary 相关的 Application 生命周期回调
 */
public class LeakCanaryAppLifecycle implements AppLifecycles {

    @Override
    public void onCreate(@NonNull Application app) {
        // In LeakCanary's analyzer process the method returns at once, so any setup added later
        // must go below this check.
        if (LeakCanary.isInAnalyzerProcess(app)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onTerminate(@NonNull Application app) {

    }
}
