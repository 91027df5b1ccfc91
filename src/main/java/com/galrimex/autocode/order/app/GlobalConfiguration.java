/*
 * Plugs into the ConfigModule hooks that the arms library calls at startup; the option, activity
 * and fragment hooks are left empty, so registering one app lifecycle delegate is the only effect.
 */
package com.galrimex.autocode.order.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> list) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> list) {

    }


    @Override
    public void injectAppLifecycle(Context context, List<com.jess.arms.base.delegate.AppLifecycles> list) {
        // Appended to the list the library passes in, so its callbacks run next to any other
        // registered delegates.
        list.add(new LeakCanaryAppLifecycle());
    }
}
