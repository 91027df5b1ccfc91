package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.car.mvp.contract.GoodsDetailContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces a fresh presenter per get(). Only the six providers persist in the factory.
 */
public final class StoreDetailPresenterFactory implements a.a.b {
  private final javax.a.a_2<GoodsDetailContract.Model> modelProvider;

  private final javax.a.a_2<GoodsDetailContract.View2> rootViewProvider;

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
   * The constructor stores the providers only. Dependencies are fetched lazily in get().
   */
  public StoreDetailPresenterFactory(javax.a.a_2<GoodsDetailContract.Model> modelProvider,
      javax.a.a_2<GoodsDetailContract.View2> rootViewProvider,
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
   * The constructor receives only the model and view. The remaining members are null until the
   * injector calls that follow.
   */
  public StoreDetailPresenter get() {
    StoreDetailPresenter instance =
        new StoreDetailPresenter(modelProvider.b(), rootViewProvider.b());
    // One provider call per member, in the order error handler, application, repository manager,
    // app manager.
    StoreDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.b());
    StoreDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.b());
    StoreDetailPresenterMembersInjector.injectRepositoryManager(
        instance, repositoryManagerProvider.b());
    StoreDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.b());
    return instance;
  }

  /**
   * Equivalent to new. A separate factory is returned each time.
   */
  public static StoreDetailPresenterFactory create(
      javax.a.a_2<GoodsDetailContract.Model> modelProvider,
      javax.a.a_2<GoodsDetailContract.View2> rootViewProvider,
      javax.a.a_2<RxErrorHandler> errorHandlerProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.jess.arms.http.a.b> repositoryManagerProvider,
      javax.a.a_2<com.jess.arms.b.d> appManagerProvider) {
    return new StoreDetailPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }
}
