/*
 * Applies one fixed set of WebSettings to a WebView and returns the same view, so the call can be
 * used inline.
 */
package com.galrimex.autocode.utils;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 *  WebView 的设置
 */

public class WebViewConfigurator {

    public static WebView configure(WebView view) {
        //获取设置
        WebSettings webSettings = view.getSettings();
        // 8388608 bytes is 8 MB of application cache, kept in the app-private directory set on the
        // next line.
        webSettings.setAppCacheMaxSize(8388608L);
        // getDir creates the "cache" directory under the app's private data if it does not exist
        // yet.
        webSettings.setAppCachePath(view.getContext().getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath());
        webSettings.setDefaultTextEncodingName("utf-8");// 设置字符编码
        webSettings.setAllowFileAccess(true);// 设置允许访问文件数据
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);// 设置缓存模式
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 设置布局算法
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);// 设置网页文本的排列大小
        webSettings.setDomStorageEnabled(true);//开启DomStorage缓存
        webSettings.setJavaScriptEnabled(true);// 设置允许JavaScript执行
        webSettings.setSupportZoom(true);// 设置启用或禁止支持缩放
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        // With the wide viewport on, overview mode zooms out so the page width fits the screen.
        webSettings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.setBlockNetworkImage(false);//不阻止加载网络图片
        // Mixed content mode exists only from API 21. Compatibility mode lets an HTTPS page load
        // some HTTP resources, such as images.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        return view;
    }

}
