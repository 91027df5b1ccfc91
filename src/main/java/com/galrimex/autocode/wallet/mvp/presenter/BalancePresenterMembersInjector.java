/*
 * Static setters that write four dependencies straight into fields of a BalancePresenter, used by
 * BalancePresenterFactory after construction; each call simply overwrites its field with no null
 * check, so calling one again replaces the earlier value.
 */
package com.galrimex.autocode.wallet.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BalancePresenterMembersInjector{
    public static void injectErrorHandler(BalancePresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(BalancePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(BalancePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(BalancePresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
