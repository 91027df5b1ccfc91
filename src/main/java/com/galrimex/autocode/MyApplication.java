/*
 * Application class that sets up the framework delegate, hot patching, crash capture and push,
 * then listens on EventBus for share and inquiry requests. attachBaseContext creates the
 * AppDelegate once. onCreate starts TinkerPatch, forwards to the delegate, and initialises App and
 * CrashHandler. Only in the main process does it set up push and, on Huawei, a delayed token
 * upload. Every process then registers this instance with EventBus, so the two tagged methods can
 * open dialogs on the main thread, while getAppComponent exposes the delegate's component and
 * getIWXAPI lazily builds one WeChat API object.
 */
package com.galrimex.autocode;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.AbsT;
import com.galrimex.autocode.utils.RetryDelayHandler;
import com.galrimex.autocode.widget.InquiryDialog;
import com.galrimex.autocode.widget.ShareDialog;
import com.galrimex.push.PushManager;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.utils.Preconditions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tinker.entry.ApplicationLike;
import com.tinkerpatch.sdk.TinkerPatch;
import com.tinkerpatch.sdk.loader.TinkerPatchApplicationLike;

import java.util.concurrent.TimeUnit;

import me.jessyan.armscomponent.commonsdk.model.ActivityHolder;
import me.jessyan.armscomponent.commonsdk.event.ShareEvent;
import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import rx.Observable;

import xyz.belvador.airship.App;
import xyz.belvador.airship.CrashHandler;
import xyz.belvador.airship.utils.Log;
import xyz.belvador.airship.utils.ToastUtils;

public class MyApplication extends MultiDexApplication implements com.jess.arms.base.App {
    /**
     * Receives the onCreate and onTerminate calls; getAppComponent also requires it to implement
     * App.
     */
    private AppLifecycles mAppDelegate;

    /**
     * Holds the inquiry dialog most recently shown; the click listener reaches the dialog through
     * this field, not a local variable.
     */
    InquiryDialog inquiryDialog;

    /**
     * Created on the first getIWXAPI call and reused afterwards.
     */
    private IWXAPI iwxapi;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (mAppDelegate == null) //mAppDelegate 只会创建一次
            this.mAppDelegate = new AppDelegate(base);
        this.mAppDelegate.attachBaseContext(base);
    }

    private ApplicationLike tinkerApplicationLike;

    @Override
    public void onCreate() {
        super.onCreate();

        // Patching is initialised before the delegate's onCreate and before App and CrashHandler
        // setup.
        initTinkerPatch();

        if (mAppDelegate != null)
            this.mAppDelegate.onCreate(this);

        App.init(this);

        CrashHandler.getInstance().init(this);

        // Push setup runs only in the main process; other processes just log, though they still
        // register with EventBus below.
        if (App.isMainProcess(this)) {
            Log.e("启动主进程");
            //关闭ButterKnife调试日志
            ButterKnife.setDebug(false);

            PushManager.init(this, SpUtils.getString("CUserId"));
            // 华为推送：延迟5秒获取token并绑定到服务端，失败后重试
            if (PushManager.pushType == PushManager.PushType.HUAWEI) {
                // The timer is the upstream, so each resubscription triggered by retryWhen waits
                // the five seconds again before reading the token.
                Observable.timer(5L, TimeUnit.SECONDS)
                        .flatMap(new rx.functions.Func1<Long, Observable<AbsT<String>>>() {
                            @Override
                            public Observable<AbsT<String>> call(Long delay) {
                                String token = PushManager
                                        .getHuaweiPushToken(getApplicationContext());
                                if (!TextUtils.isEmpty(token)) {
                                    return HttpApi.getApi().saveOtherPush(
                                            PushManager.getDeviceId(MyApplication.this), token,
                                            SpUtils.getUserId("CUserId"));
                                }
                                // An empty token becomes an error so that retryWhen, through
                                // RetryDelayHandler, decides whether to resubscribe, rather than
                                // an empty token being sent.
                                throw new NullPointerException();
                            }
                        })
                        .retryWhen(new RetryDelayHandler(10, 5000))
                        .observeOn(rx.schedulers.Schedulers.io())
                        .subscribe(new ApiSubscriber<String>() {
                            @Override
                            public void onSuccess(String result) {
                            }
                        });

            }
        } else {
            Log.e("启动其他进程");
        }

        // Needed for the two @Subscriber methods below to receive events; it runs in every
        // process.
        EventBus.getDefault().register(this);
    }

    /**
     * Handles share requests on the main thread. A relative image path gets the image host
     * prefixed and a relative URL the server base path, so an image "a.png" becomes the host
     * followed by "a.png". Empty values, and values starting with http, pass through unchanged.
     */
    @Subscriber(tag = "share_tag", mode = ThreadMode.MAIN)
    public void event(ShareEvent event) {
        if (event != null) {
            String img = event.getImage();
            if (!TextUtils.isEmpty(img) && !img.startsWith("http")) {
                img = "https://images.cdn.example/" + img;
            }
            String url = event.getUrl();
            if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
                url = "https://www.app-server.example/bdi-1.0.0/" + url;
            }
            new ShareDialog(event.getActivity(), event.getTitle(), event.getContent(), img, url).show();
        }
    }

    /**
     * Opens an inquiry dialog titled with the event's tag; its click closes the dialog and toasts
     * the entered name and mobile. A null event is ignored.
     */
    @Subscriber(tag = "inquiry_tag", mode = ThreadMode.MAIN)
    public void event(ActivityHolder event) {
        if (event != null) {
            inquiryDialog = new InquiryDialog(event.getActivity()).setTitle("询价车型：" + event
                    .getTag()).setOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inquiryDialog.dismiss();
                    ToastUtils.show(inquiryDialog.getName() + " " + inquiryDialog.getMobile());
                }
            });
            inquiryDialog.show();
        }
    }

    /**
     * The first call creates the API with the fixed app id and registers it; later calls return
     * the cached instance.
     */
    public IWXAPI getIWXAPI() {
        if (iwxapi == null) {
            iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        }
        return iwxapi;
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mAppDelegate != null)
            this.mAppDelegate.onTerminate(this);
    }

    /**
     * 返回代理中的 AppComponent, 代理必须实现同一接口
     */
    @Override
    @NonNull
    public com.jess.arms.di.component.AppComponent getAppComponent() {
        // Fails fast when the delegate is missing or does not implement App, since the component
        // is obtained by casting the delegate.
        Preconditions.checkNotNull(mAppDelegate, "%s cannot be null", AppDelegate.class.getName());
        Preconditions.checkState(mAppDelegate instanceof com.jess.arms.base.App, "%s must be implements %s", mAppDelegate.getClass().getName(), com.jess.arms.base.App.class.getName());
        return ((com.jess.arms.base.App) mAppDelegate).getAppComponent();
    }


    /**
     * Configures TinkerPatch with patch-library reflection, rollback on screen off and a
     * three-hour interval, then starts the polling and asks once for an update right away.
     */
    private void initTinkerPatch() {
        // 我们可以从这里获得Tinker加载过程的信息
        tinkerApplicationLike = TinkerPatchApplicationLike.getTinkerPatchApplicationLike();

        // 初始化TinkerPatch SDK
        TinkerPatch.init(tinkerApplicationLike)
                .reflectPatchLibrary()
                .setPatchRollbackOnScreenOff(true)
                .setFetchPatchIntervalByHours(3);

        // 每隔3个小时(通过setFetchPatchIntervalByHours设置)去访问后台是否有更新
        TinkerPatch.with().fetchPatchUpdateAndPollWithInterval();

        // 调用接口主动请求更新
        TinkerPatch.with().fetchPatchUpdate(true);
    }
}
