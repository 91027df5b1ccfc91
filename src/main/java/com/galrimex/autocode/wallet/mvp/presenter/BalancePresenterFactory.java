/*
 * Builds a new BalancePresenter on each request. The model and view go to the presenter
 * constructor, then the error handler, application, image loader and app manager are set through
 * BalancePresenterMembersInjector. The six providers are only stored at construction and are
 * queried inside createPresenter, so each presenter gets whatever every provider returns at that
 * moment. get() is the untyped entry point and just delegates to createPresenter.
 */
package com.galrimex.autocode.wallet.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.wallet.mvp.contract.BalanceContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BalancePresenterFactory implements dagger.internal.Factory {
    /**
     * Only the model and view reach the presenter constructor; the other four providers feed field
     * assignments made after it returns.
     */
    private final javax.inject.Provider<BalanceContract.Model> modelProvider;
    private final javax.inject.Provider<BalanceContract.View2> viewProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public BalancePresenterFactory(
            javax.inject.Provider<BalanceContract.Model> modelProvider,
            javax.inject.Provider<BalanceContract.View2> viewProvider,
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
     * The raw Factory interface fixes the return type as Object, so callers that want a typed
     * BalancePresenter can call createPresenter instead.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    public static BalancePresenterFactory create(
            javax.inject.Provider<BalanceContract.Model> modelProvider,
            javax.inject.Provider<BalanceContract.View2> viewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider)
    {
        // Static alternative to the constructor that wraps the same providers without calling any
        // of them.
        return new BalancePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public BalancePresenter createPresenter()
    {
        BalancePresenter instance = new BalancePresenter(modelProvider.get(), viewProvider.get());
        // This factory sets these fields only after the constructor has run, so the constructor
        // cannot rely on them being assigned by it; if any provider throws, the half-built
        // instance is dropped and nothing is returned.
        BalancePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        BalancePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        BalancePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        BalancePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
