/*
 * Creates an ExchangeCenterPresenter from ExchangeContract model and view providers and then fills
 * in four framework services through ExchangeCenterPresenterMembersInjector. Nothing is cached:
 * every get() or createPresenter() call asks all six providers again and returns a separate
 * instance. Arguments are evaluated left to right, so the model provider is called before the view
 * provider, and the four field providers follow in the order written.
 */
package com.galrimex.autocode.wallet.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.wallet.mvp.contract.ExchangeContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExchangeCenterPresenterFactory implements dagger.internal.Factory {
    /**
     * Held as providers rather than values so each created presenter receives whatever the binding
     * supplies at creation time.
     */
    private final javax.inject.Provider<ExchangeContract.Model> modelProvider;
    private final javax.inject.Provider<ExchangeContract.View2> viewProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public ExchangeCenterPresenterFactory(
            javax.inject.Provider<ExchangeContract.Model> modelProvider,
            javax.inject.Provider<ExchangeContract.View2> viewProvider,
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
     * Untyped entry point required by the raw Factory interface; it returns the same thing
     * createPresenter builds.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    public static ExchangeCenterPresenterFactory create(
            javax.inject.Provider<ExchangeContract.Model> modelProvider,
            javax.inject.Provider<ExchangeContract.View2> viewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider)
    {
        // Equivalent to the public constructor; none of the providers is invoked until a presenter
        // is requested.
        return new ExchangeCenterPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public ExchangeCenterPresenter createPresenter()
    {
        ExchangeCenterPresenter instance = new ExchangeCenterPresenter(modelProvider.get(), viewProvider.get());
        // Field injection follows construction, so these four fields are assigned by this factory
        // only after the ExchangeCenterPresenter constructor has finished; an exception from any
        // provider aborts creation.
        ExchangeCenterPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ExchangeCenterPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ExchangeCenterPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ExchangeCenterPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
