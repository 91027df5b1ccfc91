/*
 * Configures the framework: it adds AppLifecycle to the application lifecycles and a fragment
 * callback that hands each destroyed fragment to the RefWatcher kept in the app component extras.
 * Global options and activity callbacks are left unchanged.
 */
package com.galrimex.autocode.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.squareup.leakcanary.RefWatcher;

import java.util.List;

public final class GlobalConfiguration implements ConfigModule {


    /**
     * @Description 使用{@link GlobalConfigModule.Builder}给框架配置一些配置参数
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    /**
     * @Description 将框架外部，开发者定义的{@link Application.ActivityLifecycleCallbacks} 的实现类对象放入集合中
     */
    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    /**
     * @Description 将框架外部，开发者定义的{@link AppLifecycles} 的实现类对象放入集合中, 以便管理{@link Application} 的生命周期
     */
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Adding it here registers AppLifecycle with the framework's application lifecycle list.
        lifecycles.add(new AppLifecycle());
    }


    /**
     * @Description 请不要在这里滥用此方法
     */
    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        //向arms内部的lifecycles集合中添加实现FragmentManager.FragmentLifecycleCallbacks接口的匿名内部类对象，
        //并执行该类中的fragment周期回调方法
        lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {
            // The watcher is read on each call; AppLifecycle.onCreate stores RefWatcher.DISABLED
            // there, so watch does nothing unless another watcher replaces it.
            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment fragment) {
                //用LeakCanary的RefWatcher监测Fragment的内存泄漏
                ((RefWatcher) com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(fragment.getActivity()).extras().get(RefWatcher.class.getName()))
                        .watch(fragment);
            }
        });

    }
}
