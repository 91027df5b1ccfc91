package com.galrimex.autocode.pay.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.a.e;
import com.squareup.leakcanary.LeakCanary;

public class AppLifecycle implements e {

    @Override
    public void a(@NonNull Application application) {
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // 在 LeakCanary 的分析进程中直接返回
            return;
        }
    }

    @Override
    public void b(@NonNull Application application) {

    }

    @Override
    public void a(@NonNull Context context) {

    }
}
