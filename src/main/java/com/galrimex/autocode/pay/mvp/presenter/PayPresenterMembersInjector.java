/*
 * Static setters assign PayPresenter's rxErrorHandler, application, imageLoader and appManager
 * fields directly, so those fields must be visible within this package. PayPresenterFactory calls
 * all four, one after another, right after constructing the presenter.
 */
package com.galrimex.autocode.pay.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayPresenterMembersInjector implements MembersInjector<PayPresenter> {
    @Override
    public void injectMembers(PayPresenter instance) {
    }

    public static void injectRxErrorHandler(PayPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(PayPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PayPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PayPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

}
