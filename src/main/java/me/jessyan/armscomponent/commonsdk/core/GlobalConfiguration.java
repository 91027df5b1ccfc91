/*
 * Supplies the framework with its global setup. applyOptions builds the network stack: base URL,
 * header handler, error listener, Gson, OkHttp with SslHelper TLS settings, in-memory cookies per
 * host, the URL-manager hook, and RxCache. The app-lifecycle hook does startup work in
 * Application.onCreate: route index, ARouter, AutoSize, default refresh header and footer, and the
 * Boxing loader and cropper. The activity callbacks set up title bars, and the fragment callbacks
 * inject ARouter fields and size a status-bar spacer.
 */
package me.jessyan.armscomponent.commonsdk.core;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.base.GlideImageLoader;
import me.jessyan.armscomponent.commonsdk.base.UcropCropper;
import me.jessyan.armscomponent.commonsdk.api.SslHelper;
import me.jessyan.armscomponent.commonsdk.utils.DynamicTimeFormat;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;
import me.jessyan.autosize.utils.ScreenUtils;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * 全局配置, 为框架提供网络、应用及页面生命周期等配置
 */
public class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // HTTP logging is switched off.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        // The base URL is read from the system property "autocode.baseUrl" each time this runs,
        // and the fixed default is used when the property is not set.
        builder.baseurl(System.getProperty("autocode.baseUrl", "https://www.service.example/bdi-1.0.0/"))
                .globalHttpHandler(new RequestHeaderInterceptor(context))
                .responseErrorListener(new ResponseErrorHandler())
                .gsonConfiguration((com.jess.arms.di.module.AppModule.GsonConfiguration) (context1, gsonBuilder) -> setGsonConfig(context1, gsonBuilder))
                .okhttpConfiguration(new ClientModule.OkhttpConfiguration() {
                    @Override
                    public void configOkhttp(Context context, OkHttpClient.Builder builder) {
                        // The socket factory, trust manager and hostname verifier all come from
                        // SslHelper, so its rules decide which TLS connections succeed.
                        builder.sslSocketFactory(SslHelper.getSSLSocketFactory(), SslHelper.getTrustManager());
                        builder.hostnameVerifier(SslHelper.getHostnameVerifier());
                        // 按 host 在内存中保存 Cookie
                        builder.cookieJar(new CookieJar() {
                            // Cookies are kept in memory and keyed by host alone, so they are lost
                            // when the process ends and are shared across every path and port of a
                            // host.
                            private final HashMap<String, List> cookies = new HashMap<>();

                            @Override
                            public void saveFromResponse(HttpUrl url, List list) {
                                // Each save replaces the host's stored list instead of merging
                                // into it, so a cookie set earlier but missing from a later
                                // response is no longer sent.
                                cookies.put(url.host(), list);
                            }

                            @Override
                            public List loadForRequest(HttpUrl url) {
                                List list = cookies.get(url.host());
                                // An empty list is returned for unknown hosts, because OkHttp
                                // expects a non-null list here.
                                return (list == null) ? new ArrayList(0) : list;
                            }
                        });
                        // Lets RetrofitUrlManager hook this builder so base URLs can be switched
                        // at runtime.
                        RetrofitUrlManager.getInstance().with(builder);
                    }
                })
                .rxCacheConfiguration((context1, rxConfig) -> configRxCache(context1, rxConfig));
    }

    /**
     * Null fields are written as JSON null instead of being left out, and maps with complex keys
     * are written as arrays of key/value pairs.
     */
    private static void setGsonConfig(Context context, com.google.gson.GsonBuilder gsonBuilder) {
        gsonBuilder
                .serializeNulls()
                .enableComplexMapKeySerialization();
    }

    private static io.rx_cache2.internal.RxCache configRxCache(Context context, io.rx_cache2.internal.RxCache.Builder builder) {
        // Lets cached data be used even after it expires when the loader cannot provide fresh
        // data.
        builder.useExpiredDataIfLoaderNotAvailable(true);
        return null;
    }

    @Override
    public void injectAppLifecycle(Context context, List<com.jess.arms.base.delegate.AppLifecycles> lifecycles) {
        // 添加 Application 生命周期回调
        lifecycles.add(new com.jess.arms.base.delegate.AppLifecycles() {
            @Override
            public void onCreate(@NonNull Application application) {
                RouteIndex.seed(application);
                // ARouter is initialised here in Application.onCreate, before any activity or
                // fragment callback calls ARouter.getInstance().inject.
                com.alibaba.android.arouter.launcher.ARouter.init(application);

                // 适配 AutoSize 的最小单位
                configAutoSize();
                // 设置通用的 Header
                SmartRefreshLayout.setDefaultRefreshHeaderCreator(new com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator() {
                    @NonNull
                    @Override
                    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                        layout.setPrimaryColors(-1);
                        // The header shows the last refresh time through DynamicTimeFormat. A
                        // finish duration of 0 hides the header as soon as the refresh ends, with
                        // no pause.
                        ClassicsHeader classicsHeader=new ClassicsHeader(context).setEnableLastTime(true).setTimeFormat(new DynamicTimeFormat("更新于 %s"));
                        classicsHeader.setFinishDuration(0);
                        return classicsHeader;
                    }
                });
                // 设置全局通用的 Footer
                SmartRefreshLayout.setDefaultRefreshFooterCreator(new com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator() {
                    @Override
                    public com.scwang.smartrefresh.layout.api.RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                        return new ClassicsFooter(context).setDrawableSize(20.0F);
                    }
                });


                //图片加载工具
                GlideImageLoader gil = new GlideImageLoader();
                // Boxing gets its image loader and cropper once, at startup, so that they are in
                // place before any picker screen opens.
                com.bilibili.boxing.BoxingMediaLoader.getInstance().init(gil);
                //图片裁剪工具
                com.bilibili.boxing.BoxingCrop.getInstance().init(new UcropCropper());
            }

            @Override
            public void attachBaseContext(@NonNull Context context) {

            }

            @Override
            public void onTerminate(@NonNull Application application) {
            }
        });
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // 统一初始化 Activity 的标题栏
        lifecycles.add(new TitleBarLifecycleCallbacks());

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                // Fills a fragment's ARouter-injected fields as soon as it is created.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(f);
            }

            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
                super.onFragmentViewCreated(fm, f, v, savedInstanceState);
                // The view is looked up by the resource name "public_title_bar". Setup runs only
                // when that view is a CommonTitleBar, and a missing or different view is left
                // alone.
                if (com.jess.arms.utils.ArmsUtils.findViewByName(v.getContext(), v, "public_title_bar") instanceof CommonTitleBar) {
                    View titleBar = ((CommonTitleBar) com.jess.arms.utils.ArmsUtils.findViewByName(v.getContext(), v, "public_title_bar")).getChildAt(0);
                    // The simple-name check matches the plain View class only; subclasses have
                    // other names and are not resized.
                    if (titleBar.getClass().getSimpleName().equals("View")) {
                        // 设为状态栏高度
                        ViewGroup.LayoutParams statuBarLayoutParance = titleBar.getLayoutParams();
                        // Sizing the first child to the status-bar height pushes the title bar
                        // content below the status bar.
                        statuBarLayoutParance.height = ScreenUtils.getStatusBarHeight();
                        titleBar.setLayoutParams(statuBarLayoutParance);
                    }


                }

            }
        });

    }

 
    /**
     * 配置 {@link AutoSizeConfig}
     */
    private void configAutoSize() {
        // dp and sp adaptation is turned off and only the MM subunit is scaled, so only sizes
        // given in mm are adapted.
        AutoSizeConfig.getInstance().getUnitsManager()
                .setSupportDP(false)
                .setSupportSP(false)
                .setSupportSubunits(Subunits.MM);
    }
}
