/*
 * Bridges the HTTP layer's RxJavaCallback to a BaseCallback. init stores the request details and
 * the target type. onNextData or onNextUpload then parse the raw body with fastjson and forward a
 * typed result or a failure message to the wrapped callback. A data response may also save the
 * user id, and code 2 clears the session and shows a re-login dialog guarded by a static flag.
 * init must run before any response arrives, since every path uses the stored callback.
 */
package com.galrimex.autocode.api;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.galrimex.autocode.bean.AbsS;
import com.galrimex.autocode.utils.RouterUtil;
import com.galrimex.autocode.utils.UserSession;
import com.galrimex.autocode.view.StartActivity;
import com.galrimex.autocode.widget.HintDialog;

import java.util.LinkedHashMap;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import okhttp3.ResponseBody;

import xyz.belvador.airship.bean.UploadInfo;
import xyz.belvador.airship.retrofit.RxJavaCallback;
import xyz.belvador.airship.rxjava.RxBus;
import xyz.belvador.airship.view.BaseActivity;

public class ResponseCallback<T> extends RxJavaCallback {
    private LinkedHashMap<String, Object> params;
    private BaseCallback callback;
    private String methodName;

    /**
     * Public and static, shared by every ResponseCallback and separate from ApiSubscriber's flag.
     * It is true while a re-login dialog is pending, and is reset by a click or by any successful
     * data response.
     */
    public static boolean isShowLogonDialog;
    /**
     * @param methodName
     * @param params
     * @param callback
     * @return void
     * @desc 初始化数据
     */
    public void init(String methodName, LinkedHashMap<String, Object> params, BaseCallback callback) {
        this.methodName = methodName;
        this.params = params;
        this.callback = callback;
        // Copies the caller's captured type argument; onNextData parses JSON targets into this
        // type.
        entryType = callback.entryType;
    }

    @Override
    protected void onNextUpload(ResponseBody responseBody) throws Exception {
        UploadInfo uploadInfo = JSON.parseObject(toString(responseBody), UploadInfo.class);
        if (uploadInfo.success) {
            // The first returned target is passed on; a null or empty list yields null.
            if (uploadInfo.returnTargets != null && uploadInfo.returnTargets.size() > 0) {
                callback.onSuccess(uploadInfo.returnTargets.get(0));
            } else {
                callback.onSuccess(null);
            }
        } else {
            callback.onFailure(uploadInfo.message);
        }
    }

    @Override
    public void onNextData(ResponseBody responseBody) throws Exception {
        AbsS result = JSON.parseObject(toString(responseBody), AbsS.class);

        // Any response carrying a userId updates CUserId, whether or not it succeeded; HttpApi
        // reads this value for later requests.
        if (result.userId != null) {
            SpUtils.put("CUserId", (Object) result.userId);
        }


        if (result.success) {
            isShowLogonDialog = false;
            if (TextUtils.isEmpty(result.target) || result.target == null) {
                callback.onSuccess(null);
            } else {
                // A target of "ok" reaches onSuccess as the string "ok". A target of "[1,2]" with
                // an entryType of List<Integer> is parsed into a list.
                if (result.target.startsWith("{") || result.target.startsWith("[")) {
                    callback.onSuccess(JSON.parseObject(result.target, entryType));
                } else {
                    callback.onSuccess(result.target);
                }
            }

        } else {
            // 无权操作
            if (result.errCode != null && result.errCode.equals("AccessPermissionDeny")) {
                // Permission denial is broadcast on RxBus and reported to the callback with an
                // empty message.
                RxBus.getInstance().post("action.account.ACCESSPERMISSIONDENY");
                callback.onFailure("");
            } else if (result.errCode != null && result.errCode.equals("InvalidSign")) {
                // 签名无效,重置签名密钥
                SpUtils.put("UserSignKey", (Object) "");
                // An invalid signature clears the stored sign key and its flag and reports a
                // failure to the caller.
                SpUtils.put("isUserSignKey", Boolean.valueOf(false));
                callback.onFailure(result.getMsg());
            } else {
                callback.onFailure(result.getMsg());
            }

            //2表示token失效
            if (result.code == 2) {
                if (!isShowLogonDialog) {
                    UserSession.clearUser();
                    Activity activity = com.jess.arms.integration.AppManager.getAppManager().getTopActivity();
                    if (activity instanceof BaseActivity) {
                        // On StartActivity the session is cleared, but no dialog is shown and the
                        // flag stays false. A top activity that is not a BaseActivity also gets no
                        // dialog.
                        if (activity.getClass() == StartActivity.class) {
                            return;
                        }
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

        }

    }
    /**
     * These overrides only forward to the wrapped BaseCallback.
     */
    @Override
    public void onSuccess(Object t) {
        callback.onSuccess(t);
    }

    @Override
    public void onFailure(String msg) {
        callback.onFailure(msg);
    }

    @Override
    public void onLoading(long fileSize) {
        callback.onLoading(fileSize);
    }
}
