/*
 * Supplies new DealerGoodsPresenter objects. Six providers are captured at construction. On each
 * get, the CarGoodsPageContract model and View2 are obtained and passed to the presenter
 * constructor. DealerGoodsPresenterMembersInjector then writes the error handler, application,
 * image loader and app manager into the new presenter.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.car.mvp.contract.CarGoodsPageContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DealerGoodsPresenterFactory implements dagger.internal.Factory {
  /**
   * Providers are held instead of values, so each get receives fresh or shared objects depending
   * on how each provider behaves.
   */
  private final javax.inject.Provider<CarGoodsPageContract.Model> modelProvider;

  private final javax.inject.Provider<CarGoodsPageContract.View2> rootViewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  // Untyped provider entry point; builds a new presenter.
  public DealerGoodsPresenterFactory(javax.inject.Provider<CarGoodsPageContract.Model> modelProvider,
      javax.inject.Provider<CarGoodsPageContract.View2> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Only stores references; no provider is called while the factory is built.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public DealerGoodsPresenter get() {
    // The constructor gets the model and view; the rest arrive by field assignment afterwards.
    DealerGoodsPresenter instance =
        new DealerGoodsPresenter(modelProvider.get(), rootViewProvider.get());
    // The error handler is injected first and the app manager last, with exactly one provider.get
    // per field.
    DealerGoodsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DealerGoodsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DealerGoodsPresenterMembersInjector.injectRepositoryManager(
        instance, repositoryManagerProvider.get());
    DealerGoodsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Each call returns a new instance, never a cached one.
    return instance;
  }

  /**
   * Static factory method that mirrors the constructor's parameter order.
   */
  public static DealerGoodsPresenterFactory create(
      javax.inject.Provider<CarGoodsPageContract.Model> modelProvider,
      javax.inject.Provider<CarGoodsPageContract.View2> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new DealerGoodsPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }
}
