/*
 * Turns an RxJava subscriber of AbsT responses into onSuccess/onError callbacks. A successful AbsT
 * passes its target to onSuccess, and a failed one shows its message through onError. A transport
 * error shows the message mapped to "-1". Along the way it records the offset between the server
 * and device clocks. When the response code is 2 it clears the user session and shows a re-login
 * dialog, guarded by a flag shared by all instances.
 */
package com.galrimex.autocode.api;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galrimex.autocode.bean.AbsT;
import com.galrimex.autocode.utils.RouterUtil;
import com.galrimex.autocode.utils.UserSession;
import com.galrimex.autocode.view.GuideActivity;
import com.galrimex.autocode.view.StartActivity;
import com.galrimex.autocode.widget.HintDialog;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import rx.Subscriber;

import xyz.belvador.airship.bean.ErrorCode;
import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.BaseActivity;

/**
 * 服务端接口请求,处理返回错误信息
 */
public abstract class ApiSubscriber<T> extends Subscriber<AbsT<T>> {

    /**
     * Shared by every ApiSubscriber. While it is true, later code-2 responses skip the dialog. The
     * dialog's click handler and any successful response set it back to false.
     */
    private static boolean isShowLogonDialog = false;

    @Override
    public final void onCompleted() {

    }

    @Override
    public final void onError(Throwable e) {
        e.printStackTrace();
        onError(ErrorCode.ERRORMAP.get("-1"));
    }
    private void loginDead() {
        UserSession.clearUser();
        Activity activity = com.jess.arms.integration.AppManager.getAppManager().getTopActivity();
        if(activity instanceof BaseActivity){
            // No dialog appears on StartActivity or GuideActivity, and the flag stays false there.
            // The session has already been cleared by then.
            if(!((activity.getClass() == StartActivity.class)||activity.getClass() == GuideActivity.class)){
                isShowLogonDialog = true;
                new HintDialog.Builder(activity).setTitle("您的登录信息已失效").setRightButton("重新登录").setCancelable(false).setOnClickListener((builder1, view, which, item) -> {
                    isShowLogonDialog = false;
                    if (which == -1) {
                        ARouter.getInstance().build("/app/main").withBoolean("IS_RELOGIN", true).navigation();
                    } else {
                        RouterUtil.goToMain();
                    }
                }).show();
            }
        }
    }
    @Override
    public final void onNext(AbsT<T> t) {
        // A null response calls neither onSuccess nor onError.
        if (t != null) {
            if (t.serverTime != 0) {
                // Stores server time minus device time. A server time of 1,000,500 ms read at a
                // device time of 1,000,000 ms saves 500.
                SpUtils.put("key_service_time", Long.valueOf(t.serverTime - System.currentTimeMillis()));
            }

            if (t.isSuccess()) {
                isShowLogonDialog = false;
                onSuccess(t.getTarget());
            } else {
                onError(t.getMsg());
                //2表示token失效
                if(t.code == 2){
                    if(!isShowLogonDialog) {
                        loginDead();
                    }
                }
            }
        }
    }

    /**
     * 接口正常返回 在这接收
     *
     * @param data
     */
    public abstract void onSuccess(T data);

    /**
     * 接口调取失败后的提示
     *
     * @param msg
     */
    public void onError(String msg) {
        ToastUtils.show(msg);
    }

}
