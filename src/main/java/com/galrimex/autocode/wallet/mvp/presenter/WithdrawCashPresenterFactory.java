package com.galrimex.autocode.wallet.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.wallet.mvp.contract.WithdrawContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new WithdrawCashPresenter per call; dependencies are fetched from their providers each
 * time, so sharing depends on how the providers are scoped.
 */
public final class WithdrawCashPresenterFactory implements a.a.b {

    private final javax.a.a_2<WithdrawContract.Model> modelProvider;
    private final javax.a.a_2<WithdrawContract.View2> viewProvider;
    private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;
    private final javax.a.a_2<Application> applicationProvider;
    private final javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider;
    private final javax.a.a_2<com.jess.arms.b.d> appManagerProvider;

    public WithdrawCashPresenterFactory(
            javax.a.a_2<WithdrawContract.Model> modelProvider,
            javax.a.a_2<WithdrawContract.View2> viewProvider,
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
     * Interface method returning a freshly created presenter, never a stored one.
     */
    @Override
    public Object b() {
        return createPresenter();
    }

    /**
     * Static factory equivalent to the constructor; all six providers are used later by
     * createPresenter, so passing null fails only at that point.
     */
    public static WithdrawCashPresenterFactory create(
            javax.a.a_2<WithdrawContract.Model> modelProvider,
            javax.a.a_2<WithdrawContract.View2> viewProvider,
            javax.a.a_2<RxErrorHandler> errorHandlerProvider,
            javax.a.a_2<Application> applicationProvider,
            javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider,
            javax.a.a_2<com.jess.arms.b.d> appManagerProvider)
    {
        return new WithdrawCashPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Model and view arrive through the constructor; the other four fields are injected
     * afterwards, so they must not be used during construction.
     */
    public WithdrawCashPresenter createPresenter()
    {
        WithdrawCashPresenter instance = new WithdrawCashPresenter(modelProvider.b(), viewProvider.b());
        WithdrawCashPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.b());
        WithdrawCashPresenterMembersInjector.injectApplication(instance, applicationProvider.b());
        WithdrawCashPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.b());
        WithdrawCashPresenterMembersInjector.injectAppManager(instance, appManagerProvider.b());
        return instance;
    }
}
