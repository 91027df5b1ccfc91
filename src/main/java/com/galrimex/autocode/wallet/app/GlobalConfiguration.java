/*
 * Plugs app-wide settings into the framework's ConfigModule hooks; only the application lifecycle
 * hook does anything, adding one LeakCanaryLifecycle, while the other three leave their builder
 * and lists untouched.
 */
package com.galrimex.autocode.wallet.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void injectAppLifecycle(Context context, List<com.jess.arms.base.delegate.AppLifecycles> lifecycles) {
        // Each call appends a fresh LeakCanaryLifecycle, so the list gets one entry per
        // invocation.
        lifecycles.add(new LeakCanaryLifecycle());
    }

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
