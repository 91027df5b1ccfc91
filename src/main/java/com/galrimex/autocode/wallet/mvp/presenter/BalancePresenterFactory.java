package com.galrimex.autocode.wallet.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.wallet.mvp.contract.BalanceContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new BalancePresenter per call, asking each provider for its value at that moment, so
 * provider scoping decides whether dependencies are shared.
 */
public final class BalancePresenterFactory implements a.a.b {
    private final javax.a.a_2<BalanceContract.Model> modelProvider;
    private final javax.a.a_2<BalanceContract.View2> viewProvider;
    private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;
    private final javax.a.a_2<Application> applicationProvider;
    private final javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider;
    private final javax.a.a_2<com.jess.arms.b.d> appManagerProvider;

    public BalancePresenterFactory(
            javax.a.a_2<BalanceContract.Model> modelProvider,
            javax.a.a_2<BalanceContract.View2> viewProvider,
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
     * Interface method that delegates to createPresenter; callers get a new instance each time.
     */
    @Override
    public Object b() {
        return createPresenter();
    }

    /**
     * Equivalent to calling the constructor; kept as a static factory so wiring code can build
     * this without naming the constructor.
     */
    public static BalancePresenterFactory create(
            javax.a.a_2<BalanceContract.Model> modelProvider,
            javax.a.a_2<BalanceContract.View2> viewProvider,
            javax.a.a_2<RxErrorHandler> errorHandlerProvider,
            javax.a.a_2<Application> applicationProvider,
            javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider,
            javax.a.a_2<com.jess.arms.b.d> appManagerProvider)
    {
        return new BalancePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Order matters: model and view are passed to the constructor, then the four member fields are
     * injected, so they are still null while the constructor runs.
     */
    public BalancePresenter createPresenter()
    {
        BalancePresenter instance = new BalancePresenter(modelProvider.b(), viewProvider.b());
        BalancePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.b());
        BalancePresenterMembersInjector.injectApplication(instance, applicationProvider.b());
        BalancePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.b());
        BalancePresenterMembersInjector.injectAppManager(instance, appManagerProvider.b());
        return instance;
    }
}
