package com.galrimex.autocode.wallet.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.wallet.mvp.contract.ExchangeContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces a new ExchangeCenterPresenter on every request; each provider is queried once per
 * presenter built, never cached here.
 */
public final class ExchangeCenterPresenterFactory implements a.a.b {
    private final javax.a.a_2<ExchangeContract.Model> modelProvider;
    private final javax.a.a_2<ExchangeContract.View2> viewProvider;
    private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;
    private final javax.a.a_2<Application> applicationProvider;
    private final javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider;
    private final javax.a.a_2<com.jess.arms.b.d> appManagerProvider;

    public ExchangeCenterPresenterFactory(
            javax.a.a_2<ExchangeContract.Model> modelProvider,
            javax.a.a_2<ExchangeContract.View2> viewProvider,
            javax.a.a_2<RxErrorHandler> errorHandlerProvider,
            javax.a.a_2<Application> applicationProvider,
            javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider,
            javax.a.a_2<com.jess.arms.b.d> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Interface hook that simply builds a new presenter; no instance is reused between calls.
     */
    @Override
    public Object b() {
        return createPresenter();
    }

    /**
     * Static factory mirroring the constructor; every provider passed in is dereferenced later, so
     * none may be null.
     */
    public static ExchangeCenterPresenterFactory create(
            javax.a.a_2<ExchangeContract.Model> modelProvider,
            javax.a.a_2<ExchangeContract.View2> viewProvider,
            javax.a.a_2<RxErrorHandler> errorHandlerProvider,
            javax.a.a_2<Application> applicationProvider,
            javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider,
            javax.a.a_2<com.jess.arms.b.d> appManagerProvider)
    {
        return new ExchangeCenterPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Construct with model and view first, then inject the other four fields; code in the
     * constructor sees those four as null.
     */
    public ExchangeCenterPresenter createPresenter()
    {
        ExchangeCenterPresenter instance = new ExchangeCenterPresenter(modelProvider.b(), viewProvider.b());
        ExchangeCenterPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.b());
        ExchangeCenterPresenterMembersInjector.injectApplication(instance, applicationProvider.b());
        ExchangeCenterPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.b());
        ExchangeCenterPresenterMembersInjector.injectAppManager(instance, appManagerProvider.b());
        return instance;
    }
}
