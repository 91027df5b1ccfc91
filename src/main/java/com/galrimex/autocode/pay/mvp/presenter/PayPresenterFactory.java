/*
 * Builds a PayPresenter from six providers. The model and view go to the constructor, and then the
 * error handler, application, image loader and app manager are assigned through
 * PayPresenterMembersInjector. Every get builds a fresh presenter and asks each provider again, so
 * any sharing of those objects is decided by the providers, not here. The static create takes the
 * same arguments in the same order as the constructor and only forwards them.
 */
package com.galrimex.autocode.pay.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.pay.mvp.contract.PayContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayPresenterFactory implements Factory<PayPresenter> {
    private final Provider<PayContract.Model> modelProvider;

    private final Provider<PayContract.View2> viewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    /**
     * This is the framework's image loader type, not the banner library's ImageLoader that
     * GlideImageloader extends.
     */
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public PayPresenterFactory(
            Provider<PayContract.Model> modelProvider,
            Provider<PayContract.View2> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public PayPresenter get() {
        return createInstance();
    }

    public PayPresenter createInstance() {
        // Only the model and view exist while PayPresenter's constructor runs. rxErrorHandler,
        // application, imageLoader and appManager are assigned by the following lines, after
        // construction, so the constructor must not use them.
        PayPresenter instance = new PayPresenter(modelProvider.get(), viewProvider.get());
        PayPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        PayPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        PayPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PayPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static PayPresenterFactory create(
            Provider<PayContract.Model> modelProvider,
            Provider<PayContract.View2> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new PayPresenterFactory(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
