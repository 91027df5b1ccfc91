package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.car.mvp.contract.OrderContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() builds a new presenter. The factory retains only providers.
 */
public final class BuyCarPaySuccessPresenterFactory implements a.a.b {
  private final javax.a.a_2<OrderContract.Model> modelProvider;

  private final javax.a.a_2<OrderContract.View2> rootViewProvider;

  private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final javax.a.a_2<Application> applicationProvider;

  private final javax.a.a_2<com.jess.arms.http.a.b> repositoryManagerProvider;

  private final javax.a.a_2<com.jess.arms.b.d> appManagerProvider;

  // Untyped provider entry point; builds a new presenter.
  @Override
  public Object b() {
    return get();
  }

  /**
   * Stores the providers unresolved. Any failure to supply a dependency appears only when get()
   * runs.
   */
  public BuyCarPaySuccessPresenterFactory(javax.a.a_2<OrderContract.Model> modelProvider,
      javax.a.a_2<OrderContract.View2> rootViewProvider,
      javax.a.a_2<RxErrorHandler> errorHandlerProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.jess.arms.http.a.b> repositoryManagerProvider,
      javax.a.a_2<com.jess.arms.b.d> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The model and view are constructor arguments. The four injected fields are assigned after
   * construction, so the constructor sees them as null.
   */
  public BuyCarPaySuccessPresenter get() {
    BuyCarPaySuccessPresenter instance =
        new BuyCarPaySuccessPresenter(modelProvider.b(), rootViewProvider.b());
    // Each provider is asked exactly once for this presenter.
    BuyCarPaySuccessPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.b());
    BuyCarPaySuccessPresenterMembersInjector.injectApplication(
        instance, applicationProvider.b());
    BuyCarPaySuccessPresenterMembersInjector.injectRepositoryManager(
        instance, repositoryManagerProvider.b());
    BuyCarPaySuccessPresenterMembersInjector.injectAppManager(instance, appManagerProvider.b());
    return instance;
  }

  /**
   * Static alias for the constructor. It caches nothing.
   */
  public static BuyCarPaySuccessPresenterFactory create(
      javax.a.a_2<OrderContract.Model> modelProvider,
      javax.a.a_2<OrderContract.View2> rootViewProvider,
      javax.a.a_2<RxErrorHandler> errorHandlerProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.jess.arms.http.a.b> repositoryManagerProvider,
      javax.a.a_2<com.jess.arms.b.d> appManagerProvider) {
    return new BuyCarPaySuccessPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }
}
