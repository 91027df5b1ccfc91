/*
 * Runs app-wide setup the framework calls on the Application: MultiDex at attach time, then in
 * onCreate the disabled leak watcher, preferences, push, sharing and Bugly with its channel.
 * getChannel reads the channel from preferences and falls back to manifest meta-data.
 */
package com.galrimex.autocode.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.galrimex.autocode.view.GuideActivity;
import com.galrimex.autocode.view.StartActivity;
import com.galrimex.push.PushManager;
import com.jess.arms.base.delegate.AppLifecycles;
import com.mob.MobSDK;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import timber.log.Timber;

public class AppLifecycle implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {
        MultiDex.install(base);
    }

    @Override
    public void onCreate(@NonNull Application application) {
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
        // A no-op RefWatcher is stored in the component extras under its class name, where
        // GlobalConfiguration's fragment callback reads it. SpUtils.init must then run before the
        // push registration and getChannel, which both read from it.
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(application)
                .extras()
                .put(RefWatcher.class.getName(), RefWatcher.DISABLED);
        //禁用RefWatch
        SpUtils.init(application);
        //推送初始化
        PushManager.register(application, SpUtils.getString("CUserId"));
        //初始化sharesdk
        MobSDK.init(application);
        // 设置是否开启热更新功能
        Beta.enableHotfix = false;
        // Bugly upgrade prompts are not shown on these two activities.
        Beta.canNotShowUpgradeActs.add(StartActivity.class);
        Beta.canNotShowUpgradeActs.add(GuideActivity.class);
        //渠道号
        Bugly.setAppChannel(application, getChannel());
        Bugly.init(application, "YOUR_BUGLY_APP_ID", false);
    }

    private String getChannel() {
        String channel = SpUtils.getString("channel");
        if (!TextUtils.isEmpty(channel)){
            return channel;
        }
        // 首次读取清单中的渠道号并缓存
        channel = com.blankj.utilcode.util.MetaDataUtils.getMetaDataInApp("BUGLY_CHANNEL");
        // Cached so later starts skip the manifest; an empty value fails the check above, so the
        // meta-data is read again on the next start.
        SpUtils.putValue("channel", (Object) channel);
        Timber.d("channel=%s",channel);
        return channel;
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        //这里可以再结束框架的某些操作
    }
}
