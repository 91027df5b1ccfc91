// Stand-in for AgentWeb 4.x (not served): only the members this app calls.
package com.just.agentweb;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * Puts a WebView (with a thin progress bar and an optional error page) into the given parent,
 * passes its events to the app's middleware clients, and loads the URL.
 */
public class AgentWeb {
    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    private final WebView webView;
    private final FrameLayout frame;
    private final View indicator;
    private final int errorLayout;
    private final DefaultWebClient.OpenOtherPageWays openOtherPageWays;
    private final boolean interceptUnknownUrl;
    private View errorView;

    private AgentWeb(final CommonBuilder b) {
        Activity activity = b.activity;
        frame = new FrameLayout(activity);
        webView = new WebView(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        indicator = new View(activity);
        indicator.setBackgroundColor(b.indicatorColor);
        float density = activity.getResources().getDisplayMetrics().density;
        frame.addView(indicator, new FrameLayout.LayoutParams(0, (int) (b.indicatorHeight * density)));
        errorLayout = b.errorLayout;
        openOtherPageWays = b.openOtherPageWays;
        interceptUnknownUrl = b.interceptUnknownUrl;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new Client(b.webClient != null ? b.webClient : new MiddlewareWebClientBase()));
        webView.setWebChromeClient(new Chrome(b.webChrome != null ? b.webChrome : new MiddlewareWebChromeBase()));
        if (b.index < 0) {
            b.parent.addView(frame, b.layoutParams);
        } else {
            b.parent.addView(frame, b.index, b.layoutParams);
        }
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return new WebCreator() {
            @Override
            public WebView getWebView() {
                return webView;
            }
        };
    }

    /** Goes back in the page history; false when there is nothing to go back to. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    private boolean isWebUrl(String url) {
        return url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")
                || url.startsWith("about:") || url.startsWith("javascript:") || url.startsWith("data:");
    }

    private class Client extends WebViewClient {
        private final WebViewClient delegate;

        Client(WebViewClient delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (delegate.shouldOverrideUrlLoading(view, url)) {
                return true;
            }
            // Other apps' schemes are never opened when DISALLOW is set or unknown URLs are
            // intercepted; web pages load in place.
            return !isWebUrl(url) && (interceptUnknownUrl
                    || openOtherPageWays == DefaultWebClient.OpenOtherPageWays.DISALLOW);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (errorView != null) {
                frame.removeView(errorView);
                errorView = null;
            }
            delegate.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            delegate.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame() && errorLayout != 0 && errorView == null) {
                errorView = LayoutInflater.from(view.getContext()).inflate(errorLayout, frame, false);
                frame.addView(errorView);
            }
            delegate.onReceivedError(view, request, error);
        }
    }

    private class Chrome extends WebChromeClient {
        private final WebChromeClient delegate;

        Chrome(WebChromeClient delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            ViewGroup.LayoutParams lp = indicator.getLayoutParams();
            lp.width = newProgress >= 100 ? 0 : frame.getWidth() * newProgress / 100;
            indicator.setLayoutParams(lp);
            delegate.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            delegate.onReceivedTitle(view, title);
        }
    }

    public static class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams lp) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, index, lp));
        }
    }

    public static class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        /** Colour and height (dp) of the progress bar. */
        public CommonBuilder useDefaultIndicator(int color, int height) {
            builder.indicatorColor = color;
            builder.indicatorHeight = height;
            return builder;
        }
    }

    public static class CommonBuilder {
        final Activity activity;
        final ViewGroup parent;
        final int index;
        final ViewGroup.LayoutParams layoutParams;
        int indicatorColor;
        int indicatorHeight;
        SecurityType securityType = SecurityType.DEFAULT_CHECK;
        int errorLayout;
        int errorClickId;
        MiddlewareWebChromeBase webChrome;
        MiddlewareWebClientBase webClient;
        DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        boolean interceptUnknownUrl;

        CommonBuilder(Activity activity, ViewGroup parent, int index, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.index = index;
            this.layoutParams = layoutParams;
        }

        /**
         * The type is stored but never read in this stub, so STRICT_CHECK changes nothing here; in
         * AgentWeb, STRICT_CHECK stops JavaScript interface objects from being injected on Android
         * versions older than 4.2.
         */
        public CommonBuilder setSecurityType(SecurityType type) {
            this.securityType = type;
            return this;
        }

        /**
         * clickViewId is stored but never used in this stub, so a click on the error page does
         * nothing; in AgentWeb, a click on the view with that id reloads the page.
         */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            this.errorLayout = layoutRes;
            this.errorClickId = clickViewId;
            return this;
        }

        public CommonBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase chrome) {
            this.webChrome = chrome;
            return this;
        }

        public CommonBuilder useMiddlewareWebClient(MiddlewareWebClientBase client) {
            this.webClient = client;
            return this;
        }

        /**
         * This stub never launches another app. With DERECT, ASK or no value, a non-web URL is
         * left to the WebView to load. AgentWeb opens such a URL in the matching app, either
         * straight away (DERECT) or after asking the user (ASK).
         */
        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.openOtherPageWays = ways;
            return this;
        }

        public CommonBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }
}
