package com.galrimex.autocode.order.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;

public class LeakCanaryAppLifecycle implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context context) {

    }

    /**
     * After the check, nothing else runs in either process, so any later setup must go below the
     * early return.
     */
    @Override
    public void onCreate(@NonNull Application application) {
        // The early return keeps app setup out of the heap-analysis process.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
