/*
 * Connects this app to the arms framework's ConfigModule hooks, but only injectAppLifecycle does
 * anything: it appends one LeakCanaryAppLifecycle to the Application lifecycle list it is given.
 * The options builder and the Activity and Fragment callback lists pass through unchanged.
 */
package com.galrimex.autocode.car.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * app的全局配置信息在此配置
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {


    }

    /**
     * This appends rather than replaces, so entries already in lifecycles are kept and every call
     * adds another instance.
     */
    @Override
    public void injectAppLifecycle(Context context, List<com.jess.arms.base.delegate.AppLifecycles> lifecycles) {
        // 需要在 Application 的生命周期中管理的一些对象
        lifecycles.add(new LeakCanaryAppLifecycle());

    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // 需要在 Activity 的生命周期中管理的一些对象

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // 需要在 Fragment 的生命周期中管理的一些对象

    }
}
