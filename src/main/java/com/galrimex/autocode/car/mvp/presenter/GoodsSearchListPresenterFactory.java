/*
 * Assembles GoodsSearchListPresenter instances. It keeps six providers. Each get call constructs a
 * presenter from the CarGoodsContract model and View2. It then passes the presenter to
 * GoodsSearchListPresenterMembersInjector so the error handler, application, image loader and app
 * manager fields are filled before it is returned.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.car.mvp.contract.CarGoodsContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsSearchListPresenterFactory implements dagger.internal.Factory {
  /**
   * Kept as providers so that resolving each dependency waits until get.
   */
  private final javax.inject.Provider<CarGoodsContract.Model> modelProvider;

  private final javax.inject.Provider<CarGoodsContract.View2> rootViewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  // Untyped provider entry point; builds a new presenter.
  public GoodsSearchListPresenterFactory(javax.inject.Provider<CarGoodsContract.Model> modelProvider,
      javax.inject.Provider<CarGoodsContract.View2> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Straight field assignment; nothing is validated or resolved yet.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public GoodsSearchListPresenter get() {
    // The view provider is queried after the model provider, following the constructor's argument
    // order.
    GoodsSearchListPresenter instance =
        new GoodsSearchListPresenter(modelProvider.get(), rootViewProvider.get());
    // Members are set only after construction, so the presenter's constructor sees these fields
    // before this factory assigns them.
    GoodsSearchListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GoodsSearchListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GoodsSearchListPresenterMembersInjector.injectRepositoryManager(
        instance, repositoryManagerProvider.get());
    // The app manager is the final field set, so once this returns all four injected fields hold
    // the provider values.
    GoodsSearchListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // A separate presenter is built per call, and the factory keeps no reference to it.
    return instance;
  }

  /**
   * Static creation path equivalent to the public constructor.
   */
  public static GoodsSearchListPresenterFactory create(
      javax.inject.Provider<CarGoodsContract.Model> modelProvider,
      javax.inject.Provider<CarGoodsContract.View2> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new GoodsSearchListPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }
}
