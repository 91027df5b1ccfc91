package com.galrimex.autocode.car.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.a.e;
import com.squareup.leakcanary.LeakCanary;

/**
 * leakCanary 相关的 Application 生命周期回调
 */
public class LeakCanaryAppLifecycle implements e {

    @Override
    public void a(@NonNull Application app) {
        // In LeakCanary's analyzer process the method returns at once, so any setup added later
        // must go below this check.
        if (LeakCanary.isInAnalyzerProcess(app)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
    }

    @Override
    public void a(@NonNull Context base) {
    }

    @Override
    public void b(@NonNull Application app) {

    }
}
