package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.car.mvp.contract.CarGoodsContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() call produces an independent presenter. Only the providers are kept between calls.
 */
public final class GoodsSearchListPresenterFactory implements a.a.b {
  private final javax.a.a_2<CarGoodsContract.Model> modelProvider;

  private final javax.a.a_2<CarGoodsContract.View2> rootViewProvider;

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
   * Just keeps the six providers. Nothing is fetched until get() runs, so wiring errors appear at
   * first use.
   */
  public GoodsSearchListPresenterFactory(javax.a.a_2<CarGoodsContract.Model> modelProvider,
      javax.a.a_2<CarGoodsContract.View2> rootViewProvider,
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
   * The model and view are passed to the constructor and are available inside it. The four
   * injected fields are assigned afterwards, so they are null in the constructor.
   */
  public GoodsSearchListPresenter get() {
    GoodsSearchListPresenter instance =
        new GoodsSearchListPresenter(modelProvider.b(), rootViewProvider.b());
    // One provider call per field per get(). Sharing across presenters is decided by each
    // provider, not by this factory.
    GoodsSearchListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.b());
    GoodsSearchListPresenterMembersInjector.injectApplication(instance, applicationProvider.b());
    GoodsSearchListPresenterMembersInjector.injectRepositoryManager(
        instance, repositoryManagerProvider.b());
    GoodsSearchListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.b());
    return instance;
  }

  /**
   * Static shortcut for the constructor. Nothing is cached.
   */
  public static GoodsSearchListPresenterFactory create(
      javax.a.a_2<CarGoodsContract.Model> modelProvider,
      javax.a.a_2<CarGoodsContract.View2> rootViewProvider,
      javax.a.a_2<RxErrorHandler> errorHandlerProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.jess.arms.http.a.b> repositoryManagerProvider,
      javax.a.a_2<com.jess.arms.b.d> appManagerProvider) {
    return new GoodsSearchListPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }
}
