/*
 * Static helpers that assign four dependency fields of a WithdrawCashPresenter;
 * WithdrawCashPresenterFactory invokes each of them once after construction, and every call
 * replaces whatever value the field held before, without null checks.
 */
package com.galrimex.autocode.wallet.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawCashPresenterMembersInjector {
    public static void injectErrorHandler(WithdrawCashPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(WithdrawCashPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(WithdrawCashPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(WithdrawCashPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
