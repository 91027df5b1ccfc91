/*
 * Makes StoreDetailPresenter instances and keeps six providers. The get method obtains the
 * GoodsDetailContract model and View2 and builds the presenter with them. It then calls
 * StoreDetailPresenterMembersInjector to set the error handler, application, image loader and app
 * manager.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.car.mvp.contract.GoodsDetailContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreDetailPresenterFactory implements dagger.internal.Factory {
  /**
   * Providers are held instead of resolved objects, so each get can receive fresh values.
   */
  private final javax.inject.Provider<GoodsDetailContract.Model> modelProvider;

  private final javax.inject.Provider<GoodsDetailContract.View2> rootViewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  // Untyped provider entry point; builds a new presenter.
  public StoreDetailPresenterFactory(javax.inject.Provider<GoodsDetailContract.Model> modelProvider,
      javax.inject.Provider<GoodsDetailContract.View2> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Assignment only; no dependency is resolved here.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public StoreDetailPresenter get() {
    // Only the model and view reach the constructor; the other four values arrive by field
    // assignment below.
    StoreDetailPresenter instance =
        new StoreDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Each injected value comes from a single provider call made during this get.
    StoreDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StoreDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    StoreDetailPresenterMembersInjector.injectRepositoryManager(
        instance, repositoryManagerProvider.get());
    // The app manager is injected last, which completes the presenter before it is returned.
    StoreDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The factory keeps no reference, so every call returns a distinct instance.
    return instance;
  }

  /**
   * Static factory method that passes the six providers to the constructor unchanged.
   */
  public static StoreDetailPresenterFactory create(
      javax.inject.Provider<GoodsDetailContract.Model> modelProvider,
      javax.inject.Provider<GoodsDetailContract.View2> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new StoreDetailPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }
}
