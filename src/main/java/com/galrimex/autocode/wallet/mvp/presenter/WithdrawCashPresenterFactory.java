/*
 * Produces a new WithdrawCashPresenter per request, constructing it from the WithdrawContract
 * model and view and then assigning the error handler, application, image loader and app manager
 * through WithdrawCashPresenterMembersInjector. The constructor and create only store the six
 * providers; every call to get or createPresenter queries all of them again, so no presenter is
 * shared between calls. Provider calls happen in a fixed order: model, view, then the four
 * injected services.
 */
package com.galrimex.autocode.wallet.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.wallet.mvp.contract.WithdrawContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawCashPresenterFactory implements dagger.internal.Factory {

    /**
     * Constructor dependencies of the presenter; the four providers below are used only for
     * assignments after construction.
     */
    private final javax.inject.Provider<WithdrawContract.Model> modelProvider;
    private final javax.inject.Provider<WithdrawContract.View2> viewProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public WithdrawCashPresenterFactory(
            javax.inject.Provider<WithdrawContract.Model> modelProvider,
            javax.inject.Provider<WithdrawContract.View2> viewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * The raw Factory interface dictates an Object return; this simply forwards to
     * createPresenter.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * Static factory equal to calling the constructor; no provider is touched here.
     */
    public static WithdrawCashPresenterFactory create(
            javax.inject.Provider<WithdrawContract.Model> modelProvider,
            javax.inject.Provider<WithdrawContract.View2> viewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider)
    {
        return new WithdrawCashPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public WithdrawCashPresenter createPresenter()
    {
        WithdrawCashPresenter instance = new WithdrawCashPresenter(modelProvider.get(), viewProvider.get());
        // Injection runs after the constructor, so the presenter's constructor cannot see these
        // values set by this factory; if a provider throws, the partly filled instance is never
        // returned.
        WithdrawCashPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        WithdrawCashPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        WithdrawCashPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        WithdrawCashPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
