/*
 * Static helpers that assign the error handler, application, image loader and app manager fields
 * of an ExchangeCenterPresenter; ExchangeCenterPresenterFactory calls all four right after
 * construction, and each one overwrites its field without any null check.
 */
package com.galrimex.autocode.wallet.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExchangeCenterPresenterMembersInjector {
    public static void injectErrorHandler(ExchangeCenterPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(ExchangeCenterPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ExchangeCenterPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ExchangeCenterPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
