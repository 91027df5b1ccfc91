/*
 * Activity lifecycle callbacks that log every event and fill ARouter fields on creation. On the
 * first start, they set up a CommonTitleBar: the status-bar spacer height, the centre text from
 * the activity title, and back navigation on the left button or custom view. The intent extra
 * "isInitToolbar" marks the activity as done, so later starts skip the setup; the extra is removed
 * when the activity is destroyed.
 */
package me.jessyan.armscomponent.commonsdk.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import me.jessyan.autosize.utils.ScreenUtils;

/**
 * Activity 的生命周期回调, 统一初始化标题栏
 */
public class TitleBarLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        timber.log.Timber.i(activity + " - onActivityCreated");
        // Injection happens in onCreate, so the fields are filled before the activity starts.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        timber.log.Timber.i(activity + " - onActivityStarted");

        // The flag lives in the activity's intent, so stop and start cycles do not repeat the
        // setup or add listeners twice.
        if (activity.getIntent().getBooleanExtra("isInitToolbar", false)) { //这里判断是否初始化过 Toolbar
            return;
        } else {
            activity.getIntent().putExtra("isInitToolbar", true);
        }

        //查询是否使用了CommonTitleBar
        if (com.jess.arms.utils.ArmsUtils.findViewByName(activity.getApplicationContext(), activity, "public_title_bar") instanceof CommonTitleBar) {
            CommonTitleBar titleBar = (CommonTitleBar) com.jess.arms.utils.ArmsUtils.findViewByName(activity.getApplicationContext(), activity, "public_title_bar");
            View statusBarView = titleBar.getChildAt(0);
            // Only a child whose class is exactly View is treated as the status-bar spacer and
            // given the status-bar height.
            if (statusBarView.getClass().getSimpleName().equals("View")) {
                // 设为状态栏高度
                ViewGroup.LayoutParams statuBarLayoutParance = statusBarView.getLayoutParams();
                statuBarLayoutParance.height = ScreenUtils.getStatusBarHeight();
                statusBarView.setLayoutParams(statuBarLayoutParance);
            }

            //CommonTitleBar中间文本显示Activity标题
            if (titleBar.getCenterTextView() != null) {
                titleBar.getCenterTextView().setText(activity.getTitle());
            }
            //左侧按钮点击返回
            if (titleBar.getLeftImageButton() != null) {
                titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The left image button and the left custom view both act as the back
                        // action.
                        activity.onBackPressed();
                    }
                });
            }
            //左侧自定义View点击返回
            if (titleBar.getLeftCustomView() != null) {
                titleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.onBackPressed();
                    }
                });
            }

        }


    }

    @Override
    public void onActivityResumed(Activity activity) {
        timber.log.Timber.i(activity + " - onActivityResumed");

    }

    @Override
    public void onActivityPaused(Activity activity) {
        timber.log.Timber.i(activity + " - onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        timber.log.Timber.i(activity + " - onActivityStopped");

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        timber.log.Timber.i(activity + " - onActivitySaveInstanceState");

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        timber.log.Timber.i(activity + " - onActivityDestroyed");
        // Clearing the flag means a new instance that reuses this intent sets up its own views
        // again.
        activity.getIntent().removeExtra("isInitToolbar");
    }


}
