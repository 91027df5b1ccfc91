/*
 * Shows a web page in an activity routed at /app/web, taking its title and URL from routed extras
 * or, failing that, from the "p0"–"p2" keys. initView normalizes the URL, sets the toolbar title,
 * and adds share and close buttons. It then builds an AgentWeb view inside mContainer and loads
 * the page. A chrome middleware shows the page's own title when none was given, and long-pressing
 * an image offers to save it through Glide or a base64 helper. Back presses walk the web history
 * before the activity finishes.
 */
package com.galrimex.autocode.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galrimex.autocode.ActivityScope;
import com.galrimex.autocode.R;
import com.galrimex.autocode.widget.ShareDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.MiddlewareWebClientBase;

import xyz.belvador.airship.utils.ImageUtils;
import xyz.belvador.airship.utils.ToastUtils;

@Route(path = "/app/web", name = "网页", extras = 2)
@ActivityScope
public class CommonWebActivity extends ActionbarActivity {
    /**
     * Filled by the view binding; initView uses it as the parent that AgentWeb attaches its
     * WebView to.
     */
    @BindView(R.id.container)
    LinearLayout mContainer;
    protected AgentWeb agentWeb;

    /**
     * webTitle and webUrl are injected from the "web_title" and "web_protocol" extras; when the
     * URL is empty, initView falls back to the "p0"/"p1" keys.
     */
    @Autowired(name = "web_title", desc = "标题")
    String webTitle;
    @Autowired(name = "web_protocol", desc = "链接")
    String webUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Below API 26 the screen is locked to portrait; on newer devices orientation follows the
        // system.
        if (Build.VERSION.SDK_INT < 26) {
            //如果设备小于 android 8 设置为竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        topStateLayout.setVisibility(View.GONE);

        // When the injected URL is non-empty this stays false, so the share button then appears
        // only for the three fixed titles.
        boolean isShare = false;
        if (TextUtils.isEmpty(webUrl)) {
            // A saved state holding "p1" takes priority over the intent extras; nothing shown writes
            // "p0"–"p2" into the bundle.
            if (savedInstanceState != null && savedInstanceState.containsKey("p1")) {
                webTitle = savedInstanceState.getString("p0");
                webUrl = savedInstanceState.getString("p1");
                isShare = savedInstanceState.getBoolean("p2");
            } else {
                webTitle = getIntent().getStringExtra("p0");
                webUrl = getIntent().getStringExtra("p1");
                isShare = getIntent().getBooleanExtra("p2", false);
            }
        }
        //处理一下链接
        webUrl = TextUtils.isEmpty(webUrl) ? "" : webUrl.startsWith("http") ? webUrl : String.format("http://%s", webUrl);

        // webTitle may still be null here; the chrome middleware then replaces it with the page's
        // title once that arrives.
        setTitleText(webTitle);

        //右边分享按钮
        if (isShare || "年审".equals(webTitle) || "事故鉴定".equals(webTitle) || "诚招代理".equals(webTitle)) {
            // The click handler reads webTitle and webUrl when tapped, so it shares the normalized
            // URL; an empty title falls back to the default_sign string, and titles outside the
            // three fixed ones get an empty slogan.
            addRightButton(R.string.share, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareDialog shareDialog = new ShareDialog(mActivity, TextUtils.isEmpty(webTitle) ? getString(R.string.default_sign) :
                            String.format("码头用车-%s", webTitle), getShareSlogan(webTitle), null, webUrl);
                    shareDialog.show();
                }
            });
        }
        //右边关闭按钮
        addRightButton(R.string.close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close leaves the screen directly, without stepping back through web history as
                // onBackClick does.
                exit();
            }
        });

        // AgentWeb must exist before the settings, the long-click listener and the back and key
        // handlers below use it; linking out to other apps is refused, and unknown URLs are
        // intercepted.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mContainer, -1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件。
                .useDefaultIndicator(getResources().getColor(R.color.colorOrange), 3)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .useMiddlewareWebChrome(createWebChromeClient())
                .useMiddlewareWebClient(createWebClient())
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//不允许打开其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Url
                .createAgentWeb().ready().go(webUrl);

        // Wide viewport with overview mode fits wide pages to the screen width, and pinch zoom is
        // enabled with built-in controls.
        agentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        WebSettings settings = agentWeb.getWebCreator().getWebView().getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        agentWeb.getWebCreator().getWebView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The hit test describes the element under the last touch; only plain images and
                // linked images open the save dialog.
                WebView.HitTestResult result = agentWeb.getWebCreator().getWebView().getHitTestResult();
                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    showSaveImageDialog(result);
                }
                // Returning false leaves the long press unconsumed, so the WebView's default
                // handling still runs.
                return false;
            }
        });
    }

    /**
     * Matches the same three titles that force the share button; every other title, including
     * null, yields "".
     */
    private String getShareSlogan(String webTitle) {
        if ("年审".equals(webTitle)) {
            return "我跑腿，您休息，专业代办年审。";
        } else if ("事故鉴定".equals(webTitle)) {
            return "帮您省时、省力、省钱，驾驶无忧，家才无忧！";
        } else if ("诚招代理".equals(webTitle)) {
            return "码头进口带你冲，年薪百万不是梦";
        } else {
            return "";
        }
    }

    /**
     * Always returns true.
     */
    private boolean showSaveImageDialog(final WebView.HitTestResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle("提示");
        builder.setMessage("保存图片到本地");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The image address is read only when the user confirms; an empty one ends the
                // click silently.
                final String picUrl = result.getExtra();
                if (TextUtils.isEmpty(picUrl)) {
                    return;
                }
                if (picUrl.startsWith("http")) {//普通的url
                    // Glide downloads asynchronously and calls onResourceReady with the decoded
                    // bitmap on success or onLoadFailed on failure.
                    Glide.with(mActivity).load(picUrl).asBitmap().into(new SimpleTarget() {
                        @Override
                        public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
                            saveBitmap(((Bitmap) resource), glideAnimation);
                        }

                        public void saveBitmap(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                            ImageUtils.saveImage(mContext, bitmap);
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                            ToastUtils.show("保存失败");
                        }
                    });
                } else if (picUrl.contains("base64")) {
                    // Non-http values containing "base64" are decoded and written on a new thread
                    // so the UI thread is not blocked; other non-http values are ignored.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            ImageUtils.saveBase64File(mContext, picUrl);
                        }
                    }).start();
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //什么都不做
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        return true;
    }

    /**
     * Adds no overrides, so web client events pass through unchanged.
     */
    private MiddlewareWebClientBase createWebClient() {
        return new MiddlewareWebClientBase() {
        };
    }

    private MiddlewareWebChromeBase createWebChromeClient() {
        return new MiddlewareWebChromeBase() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title is used only when no title was passed in; for example, opened
                // with no title, a page titled "Help" shows "Help" in the toolbar.
                if(TextUtils.isEmpty(webTitle)){
                    setTitleText(title);
                }
            }
        };
    }

    @Override
    public void onBackClick() {
        // back() steps to the previous page in the WebView history when one exists; on the first
        // page it returns false and the activity finishes.
        if (!agentWeb.back()) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The null check covers key events arriving before initView has created agentWeb.
        if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 指定布局文件
     *
     * @return 布局文件
     */
    @Override
    public int getLayoutId() {
        // This layout must contain R.id.container, which the view binding requires.
        return R.layout.smart_webview;
    }

    @Override
    public void initPresenter() {

    }
}
