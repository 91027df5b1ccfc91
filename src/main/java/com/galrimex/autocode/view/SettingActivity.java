/*
 * Runs the settings page: on start it shows the logout row only when the stored login flag is true
 * and fills the cache label with the current cache size. A single click handler, bound by the
 * generated binding, dispatches by view id to the about and help screens, a confirm-to-clear-cache
 * dialog, update checks, a confirm-to-log-out dialog and a share dialog. The cache label is the
 * one piece of state shared between start-up and the clear-cache path.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galrimex.autocode.R;
import com.galrimex.autocode.utils.ClickUtils;
import com.galrimex.autocode.utils.UserSession;
import com.galrimex.autocode.widget.HintDialog;
import com.galrimex.autocode.widget.ShareDialog;
import com.tencent.bugly.beta.Beta;
import com.tinkerpatch.sdk.TinkerPatch;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import xyz.belvador.airship.utils.ToastUtils;

/**
 * 设置页
 */
public class SettingActivity extends ActionbarActivity {
    @BindView(R.id.cache)
    TextView cache;
    @BindView(R.id.login_out)
    TextView loginOut;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("设置");
        // Users whose "CUserIsLogin" preference is false get no logout row.
        if (!SpUtils.getBoolean("CUserIsLogin"))
            loginOut.setVisibility(View.GONE);
        else
            loginOut.setVisibility(View.VISIBLE);
        // A failure while measuring the cache is only printed, so the page still opens with the
        // label's layout text.
        try {
            cache.setText(ClickUtils.getCacheSize(mActivity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No presenter is used on this page, so there is nothing to set up.
     */
    @Override
    public void initPresenter() {

    }

    @OnClick({R.id.tv_share, R.id.cache_layout, R.id.tv_update, R.id.tv_about, R.id.tv_help, R.id.login_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_about:
                advance(AboutActivity.class);
                break;
            case R.id.tv_help:
                advance(HelpAndFeedBackActivity.class);
                break;
            case R.id.cache_layout:
                HintDialog.Builder builder = new HintDialog.Builder(mActivity);
                builder.setTitle("是否清除缓存？").setLeftButton("取消").setRightButton("确定").setOnClickListener(new HintDialog.OnClickListener() {
                    @Override
                    public void onClick(HintDialog.Builder builder, View view, int which, Object object) {
                        // -2 is the left (cancel) button
                        if (which == -2) {
                            builder.getDialog().dismiss();
                        } else {
                            // Any button other than the left one clears the cache, then sets the
                            // label to "0M" directly rather than measuring again.
                            ClickUtils.clearCache(mActivity);
                            ToastUtils.show("清理缓存成功！");
                            cache.setText("0M");
                            builder.getDialog().dismiss();
                        }
                    }
                }).show();

                break;
            case R.id.tv_update:
                // One tap triggers both the Bugly app-upgrade check and a TinkerPatch patch fetch.
                Beta.checkUpgrade();
                TinkerPatch.with().fetchPatchUpdate(true);
                break;
            case R.id.login_out:
                HintDialog.Builder builder1 = new HintDialog.Builder(mActivity);
                builder1.setTitle("是否确定退出当前账号？").setLeftButton("取消").setRightButton("确定").setOnClickListener(new HintDialog.OnClickListener() {
                    @Override
                    public void onClick(HintDialog.Builder builder, View view, int which, Object object) {
                        if (which == -2) {
                            builder.getDialog().dismiss();
                        } else {
                            // The session is cleared before navigating, then the login route is
                            // opened with IS_RELOGIN set and this page is finished, so pressing
                            // back does not return to it.
                            UserSession.clearUser();
                            ARouter.getInstance().build("/app/login").withBoolean("IS_RELOGIN", true).navigation();
                            finish();
                        }
                    }
                }).show();

                break;
            case R.id.tv_share:
                ShareDialog shareDialog = new ShareDialog(mActivity, getString(R.string.app_name), getString(R.string.default_sign), null, "http://sj.qq.com/myapp/detail.htm?apkName=com.galrimex.autocode");
                shareDialog.show();
                break;
        }
    }
}
