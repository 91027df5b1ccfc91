/*
 * Supplies the shared screen frame for activities. Each content layout is inflated into the
 * content area of a common actionbar layout, the status bar is made transparent over a placeholder
 * view sized to it, and helpers set the title, add menu items and toggle a loading overlay.
 * Launches through startActivityForResult are also gated: while the stored login flag is false and
 * the target class carries ActivityScope, a login prompt replaces the launch. The launch is kept
 * in pendingLoginResult and replayed when login returns RESULT_OK under request code 368. Many
 * public methods are aliases for these helpers.
 */
package com.galrimex.autocode.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galrimex.autocode.ActivityScope;
import com.galrimex.autocode.R;
import com.galrimex.autocode.widget.HintDialog;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import rx.Observable;
import rx.functions.Action1;

import xyz.belvador.airship.rxjava.RxBusManage;
import xyz.belvador.airship.utils.Log;
import xyz.belvador.airship.utils.ScreenUtils;
import xyz.belvador.airship.view.BaseActivity;
import xyz.belvador.airship.view.BasePresenter;

public abstract class ActionbarActivity<T extends BasePresenter> extends BaseActivity<T> {
    @BindView(R.id.loading_image)
    ImageView loadingImage;
    @BindView(R.id.loading_view)
    LottieAnimationView loadingView;
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.actionbar_back)
    ImageView actionbarBack;
    @BindView(R.id.actionbar_back_tv)
    TextView actionBarBackTv;
    @BindView(R.id.actionbar_title)
    TextView actionbarTitle;
    @BindView(R.id.actionbar_icon_logo)
    ImageView actionbarIconLogo;
    @BindView(R.id.actionbar_menu)
    LinearLayout actionbarMenu;
    @BindView(R.id.actionbar_bottom_line)
    View actionbarBottomLine;
    @BindView(R.id.actionbar)
    RelativeLayout actionbar;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.top_state_layout)
    public View topStateLayout;

    @Override
    public void setContentView(int layoutId) {
        // Sets the inherited clickSleepTime to 500 before the content is installed.
        clickSleepTime = 500;
        // The actionbar layout becomes the real content view, and the subclass layout fills its
        // content FrameLayout at full width and height, so bound ids from both layouts are
        // reachable from this activity.
        View view = getLayoutInflater().inflate(R.layout.layout_actionbar, null);
        ((FrameLayout) view.findViewById(R.id.content)).addView(getLayoutInflater().inflate(layoutId, null), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        super.setContentView(view);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Dereferences topStateLayout, so the bound views must already be set when initView is
        // called.
        getComplaintId();
        // Below API 21 the placeholder is taken out of the layout with GONE, whatever height it
        // was given.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            //透明状态栏兼容5.0之前
            topStateLayout.setVisibility(View.GONE);
        }

    }

    //处理手机状态栏适配
    private void getComplaintId() {
        //4.4
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            // API 19 and 20 keep only the translucent status flag; from API 21 the flag is cleared
            // again below.
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            Window window = mActivity.getWindow();
            // From API 21 the translucent flag is replaced by drawing the system bar background in
            // a transparent color, while the layout extends under the status bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(mActivity.getResources().getColor(R.color.colorTrans));
        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 this overwrites the flags set above: it drops LAYOUT_STABLE and adds the
            // light status bar flag, so the status bar icons turn dark.
            View decorView = mActivity.getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        }
        //占位控件高度设为状态栏高度
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        // The placeholder takes the status bar's height so the actionbar starts below it; a height
        // of 0 or less leaves the layout height unchanged.
        if (statusBarHeight > 0) {
            ViewGroup.LayoutParams layoutParams = topStateLayout.getLayoutParams();
            layoutParams.height = statusBarHeight;
            topStateLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled, and only the first grant result is checked before the
        // Location event is posted on the Rx bus.
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //允许权限，有权限的业务逻辑
                    new RxBusManage().post("Location");
                }
                break;
        }
    }

    @OnClick({2131296759, 2131296817, 2131296304})
    public void onBarClick(View view) {
        // Only layout_back and actionbar_back_tv lead to onBackClick; any other id reaching this
        // handler is ignored.
        switch (view.getId()) {
            case R.id.layout_back:
            case R.id.actionbar_back_tv:
                onBackClick();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Gives subclasses a resume hook through onPageResume, which does nothing by default.
        onPageResume();
    }

    public void onPageResume() {

    }

    public void setViewVisibility(RelativeLayout relativeLayout, int visibility) {
        // Ignores a null layout and does nothing when the visibility already matches. On a change
        // it also turns looping on for loadingView, whichever layout was passed.
        if (relativeLayout != null) {
            if (relativeLayout.getVisibility() != visibility) {
                loadingView.loop(true);
                relativeLayout.setVisibility(visibility);
            }
        }
    }

    /**
     * 设置loading动画的显示状态
     */
    public void setLoadingVisibility(int visibility) {
        setViewVisibility(loading, visibility);
    }

    /**
     * 设置ActionbarView是否显示
     */
    public void setActionbarVisibility(int visibility) {
        actionbar.setVisibility(visibility);
    }

    /**
     * This method and those down to openActivityForResult are aliases that forward unchanged to
     * one helper each, so the behaviour lives only in the helpers.
     */
    public void setTitleBarVisibility(int visibility) {
        setActionbarVisibility(visibility);
    }

    public void setActionbarTitle(String title) {
        setTitleText(title);
    }

    public ImageView setRightIcon(int iconResId, View.OnClickListener listener) {
        return addMenuIcon(iconResId, listener);
    }

    public TextView addRightButton(int resStringId, View.OnClickListener listener) {
        return addMenuText(resStringId, listener);
    }

    public TextView setRightText(int resStringId, View.OnClickListener listener) {
        return addMenuText(resStringId, listener);
    }

    public void setTopTitle(String title) {
        setTitleText(title);
    }

    public TextView addActionButton(int resStringId, int colorId, View.OnClickListener listener) {
        return addMenuTextWithColor(resStringId, colorId, listener);
    }

    public TextView setRightButton(int resStringId, int colorId, View.OnClickListener listener) {
        return addMenuTextWithColor(resStringId, colorId, listener);
    }

    public void showLoading() {
        showProgress();
    }

    public void hideLoading() {
        hideProgress();
    }

    public void goLogin() {
        showLoginDialog();
    }

    public void toLogin() {
        showLoginDialog();
    }

    public void finishPage() {
        exit();
    }

    public void closeActivity() {
        exit();
    }

    public void goBack() {
        exit();
    }

    public void openActivity(Class<?> cls, Object... params) {
        advance(cls, params);
    }

    public void launchActivity(Class<?> cls, Object... params) {
        advance(cls, params);
    }

    public void startPage(Class<?> cls, Object... params) {
        advance(cls, params);
    }

    public void advanceWithParams(Class<?> cls, Object... params) {
        advance(cls, params);
    }

    public void openActivityForResult(Class<?> cls, int requestCode, Object... params) {
        advanceForResult(cls, requestCode, params);
    }

    /**
     * 设置ActionBarView背景图片
     *
     * @param resid 图片资源id
     */
    public void setActionbarBackground(int resid) {
        actionbar.setBackgroundResource(resid);
    }

    protected void setActionbarColor(@ColorRes int color) {
        // The color resource goes to setBackgroundResource, which accepts it as a drawable. The
        // title, back arrow and logo are then all made white.
        setActionbarBackground(color);
        setTitleColor(R.color.colorWhite);
        Drawable left0Drawable = ContextCompat.getDrawable(this, R.drawable.iconback);
        // mutate gives the wrapped drawable its own state, so the white tint does not reach other
        // users of the same icon resource.
        Drawable wrappedDrawable = DrawableCompat.wrap(left0Drawable).mutate();
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(this, R.color.colorWhite));
        actionbarBack.setImageDrawable(wrappedDrawable);


        Drawable left2Drawable = ContextCompat.getDrawable(this, R.drawable.navbar_icon_logo);
        Drawable wrappedDrawable2 = DrawableCompat.wrap(left2Drawable).mutate();
        DrawableCompat.setTint(wrappedDrawable2, ContextCompat.getColor(this, R.color.colorWhite));
        actionbarIconLogo.setImageDrawable(wrappedDrawable2);
    }

    @Override
    public boolean hasLightMode() {
        // hasLightMode and hasSwipeFinish answer base-class hooks: light mode is on and
        // swipe-to-finish is off.
        return true;
    }

    /**
     * 返回按钮点击
     */
    public void onBackClick() {
        exit();
    }

    /**
     * 是否有侧滑退出功能
     */
    @Override
    public boolean hasSwipeFinish() {
        return false;
    }

    /**
     * 设置标题
     */
    @Override
    public void setTitle(int resid) {
        // Overrides Activity.setTitle so a title resource lands in the actionbar TextView rather
        // than the window title.
        setTitleText(getResources().getString(resid));
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    public void setTitleText(String title) {
        actionbarTitle.setText(title);
    }

    /**
     * 设置标题颜色
     */
    @Override
    public void setTitleColor(@ColorRes int resColor) {
        actionbarTitle.setTextColor(getResources().getColor(resColor));
    }

    /**
     * 设置菜单是否显示
     */
    public void setMenuVisibility(int visibility) {
        actionbarMenu.setVisibility(visibility);
    }

    /**
     * 向菜单中添加控件
     *
     * @param params The layout parameters for the view.
     */

    public void addMenuView(View view, LinearLayout.LayoutParams params) {
        // The menu becomes visible with its first item, and each added view is appended after the
        // existing ones.
        setMenuVisibility(View.VISIBLE);
        actionbarMenu.addView(view, params);
    }

    /**
     * 向菜单中添加图标按钮
     */
    public ImageView addMenuIcon(int iconResId, View.OnClickListener listener) {
        ImageView image = new ImageView(ActionbarActivity.this);
        image.setScaleType(android.widget.ImageView.ScaleType.CENTER);
        image.setImageResource(iconResId);
        image.setOnClickListener(listener);
        // Icons are 48dp wide, take the full menu height, and are drawn centered without scaling.
        addMenuView(image, new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_48), LinearLayout.LayoutParams.MATCH_PARENT));
        return image;
    }

    /**
     * 向菜单中添加文字
     */
    public TextView addMenuText(int resStringId, View.OnClickListener listener) {
        // Uses colorblack2b as the default text color.
        return addMenuTextWithColor(resStringId, R.color.colorblack2b, listener);
    }

    /**
     * 向菜单中添加文字按钮 带颜色
     */
    public TextView addMenuTextWithColor(int resStringId, int colorId, View.OnClickListener listener) {
        TextView text = new TextView(ActionbarActivity.this);
        text.setTextAppearance(mContext, R.style.ToolBarStyle);

        // Adds 6dp of horizontal padding and none vertical, and ellipsizes long labels in the
        // middle. colorId is resolved with ContextCompat, so it must be a color resource id.
        int paddingSize = (int) getResources().getDimension(R.dimen.dp_6);
        text.setPadding(paddingSize, 0, paddingSize, 0);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        text.setTextColor(ContextCompat.getColor(mContext, colorId));
        text.setText(resStringId);
        text.setOnClickListener(listener);
        addMenuView(text, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return text;
    }

    /**
     * 向菜单中添加文字按钮
     */
    public TextView addMenuButton(int resStringId, View.OnClickListener listener) {
        TextView text = new TextView(ActionbarActivity.this);
        text.setTextAppearance(mContext, R.style.ToolBarStyle);
        // Unlike addMenuTextWithColor, this builds a filled button: white 12sp text, 11dp
        // horizontal and 6dp vertical padding, the round4_pie_orange background, and wrap-content
        // height.
        int paddingV = (int) getResources().getDimension(R.dimen.dp_6);
        int paddingH = (int) getResources().getDimension(R.dimen.dp_11);
        text.setPadding(paddingH, paddingV, paddingH, paddingV);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        text.setTextColor(Color.WHITE);
        text.setText(resStringId);
        text.setTextSize(12);
        text.setBackgroundResource(R.drawable.round4_pie_orange);
        text.setOnClickListener(listener);
        text.setSelected(true);
        addMenuView(text, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return text;
    }

    /**
     * 设置ActionbarView底部分割线显示状态
     */
    public void setBottomLineVisibility(int visibility) {
        actionbarBottomLine.setVisibility(visibility);
    }

    @Override
    public void showProgress() {
        // showProgress and hideProgress override the base hooks so they drive the loading overlay
        // through setLoadingVisibility.
        setLoadingVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        setLoadingVisibility(View.GONE);
    }

    /**
     * Holds at most one deferred launch, so a second gated launch before login returns replaces
     * the first.
     */
    private Action1<Integer> pendingLoginResult;

    @SuppressLint("RestrictedApi")
    @Override
    public void startActivityForResult(final Intent intent, final int requestCode, final Bundle options) {
        // startActivity also reaches this method, so every launch is checked. A gated launch is
        // not started now; it is captured with its original intent, request code and options.
        if (checkLoginRequired(intent)) {
            pendingLoginResult = new Action1<Integer>() {
                @Override
                public void call(Integer integer) {
                    onResult(integer);
                }

                public void onResult(Integer resultCode) {
                    // Replaying calls this override again, so the login check is repeated and the
                    // launch only proceeds once the stored flag says logged in.
                    startActivityForResult(intent, requestCode, options);
                }
            };
        } else {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 368 is the request code the login prompt in checkLoginRequired passes to ARouter, so
        // only a successful return from that prompt replays the saved launch.
        if (requestCode == 368 && resultCode == Activity.RESULT_OK && pendingLoginResult != null) {
            // Observable.just emits synchronously on subscribe, so the replay runs before the
            // field is cleared.
            Observable.just(1).subscribe(pendingLoginResult);
            pendingLoginResult = null;
        }
    }


    private boolean checkLoginRequired(Intent targetIntent) {
        // The check applies only while CUserIsLogin is false and the intent names an explicit
        // component; implicit intents and logged-in users always launch normally.
        if (!SpUtils.getBoolean("CUserIsLogin") && targetIntent != null && targetIntent.getComponent() != null) {
            //判断需要登录的页面，如果不需要登录直接跳转，如果需要登录，打开登录页，登录后跳转回之前意图
            String className = targetIntent.getComponent().getClassName();
            Log.d("className=" + className);
            try {
                Class mClass = Class.forName(className);
                // The target class is loaded by name and gated only if it carries ActivityScope;
                // for example, launching AccountActivity while logged out shows the prompt.
                ActivityScope need = (ActivityScope) mClass.getAnnotation(ActivityScope.class);
                // From any activity except StartActivity, the launch is replaced by a login prompt
                // whose positive button opens the login route with request code 368.
                if (need != null && getClass() != StartActivity.class) {
                    new HintDialog.Builder(mActivity)
                            .setTitle("请先登录")
                            .setRightButton("登录").setLeftButton("取消")
                            .setOnClickListener(new HintDialog.OnClickListener() {
                                @Override
                                public void onClick(HintDialog.Builder builder, View view, int index, Object value) {
                                    if (index == Dialog.BUTTON_POSITIVE) {
                                        ARouter.getInstance().build("/app/login").navigation(ActionbarActivity.this, 368);
                                    } else
                                        builder.getDialog().dismiss();
                                }
                            }).show();
                    return true;
                } else if (need != null && getClass() == StartActivity.class && !TextUtils.isEmpty(targetIntent.getStringExtra("jumpUri"))) {
                    advance(MainActivity.class, targetIntent.getStringExtra("jumpUri"));
                    return true;
                }
            } catch (ClassNotFoundException e) {
                // An unknown class name is printed, and the launch then proceeds as ungated.
                e.printStackTrace();
            }
        }
        return false;
    }


    public void showLoginDialog(){
        // Shows the same prompt as the gate but navigates without a request code, so returning
        // from login replays nothing.
        new HintDialog.Builder(mActivity)
                .setTitle("请先登录")
                .setRightButton("登录").setLeftButton("取消")
                .setOnClickListener(new HintDialog.OnClickListener() {
                    @Override
                    public void onClick(HintDialog.Builder builder, View view, int index, Object value) {
                        if (index == Dialog.BUTTON_POSITIVE) {
                            ARouter.getInstance().build("/app/login").navigation();
                        } else
                            builder.getDialog().dismiss();
                    }
                }).show();
    }
}
