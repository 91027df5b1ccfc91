/*
 * Creates CarCollectListPresenter instances on demand. The factory holds six providers. Its get
 * method asks the CarSeriesContract model and View2 providers for the constructor arguments. It
 * then uses CarCollectListPresenterMembersInjector to set the error handler, application, image
 * loader and app manager on the result before returning it.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.car.mvp.contract.CarSeriesContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarCollectListPresenterFactory implements dagger.internal.Factory {
  /**
   * The model and view providers feed the constructor, and the other four feed field injection in
   * get.
   */
  private final javax.inject.Provider<CarSeriesContract.Model> modelProvider;

  private final javax.inject.Provider<CarSeriesContract.View2> rootViewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  // Untyped provider entry point; builds a new presenter.
  public CarCollectListPresenterFactory(javax.inject.Provider<CarSeriesContract.Model> modelProvider,
      javax.inject.Provider<CarSeriesContract.View2> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Assignment only; no provider is invoked until get runs.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public CarCollectListPresenter get() {
    // The model is fetched before the view, matching the constructor's parameter order.
    CarCollectListPresenter instance =
        new CarCollectListPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection happens strictly after construction, so this factory has not yet set these four
    // fields while the presenter's constructor runs.
    CarCollectListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CarCollectListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CarCollectListPresenterMembersInjector.injectRepositoryManager(
        instance, repositoryManagerProvider.get());
    // After this call all four fields have been assigned, and the instance is handed back without
    // being kept by the factory.
    CarCollectListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor directly with the same six providers in the same order.
   */
  public static CarCollectListPresenterFactory create(
      javax.inject.Provider<CarSeriesContract.Model> modelProvider,
      javax.inject.Provider<CarSeriesContract.View2> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new CarCollectListPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }
}
