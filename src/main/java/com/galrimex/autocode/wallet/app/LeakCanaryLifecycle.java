package com.galrimex.autocode.wallet.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;

/**
 * App lifecycle hook that stops early inside LeakCanary's analyzer process.
 */
public class LeakCanaryLifecycle implements AppLifecycles {
    @Override
    public void onCreate(@NonNull Application application) {
        // Returning here keeps app setup out of the analyzer process; any init added to this
        // method must come after the check.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
    }

    @Override
    public void attachBaseContext(@NonNull Context context) {

    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
