/*
 * Builds BuyCarPaySuccessPresenter objects from six javax.inject providers. Creating the factory
 * only stores the providers. Each get call pulls one value from each provider and passes the
 * order-contract model and View2 to the presenter's constructor. It then lets
 * BuyCarPaySuccessPresenterMembersInjector fill the remaining four fields on the new instance.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.car.mvp.contract.OrderContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyCarPaySuccessPresenterFactory implements dagger.internal.Factory {
  /**
   * All six provider fields are kept for the factory's lifetime and read only inside get. Any
   * sharing of models or views between presenters therefore comes from the providers, not from
   * here.
   */
  private final javax.inject.Provider<OrderContract.Model> modelProvider;

  private final javax.inject.Provider<OrderContract.View2> rootViewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  // Untyped provider entry point; builds a new presenter.
  public BuyCarPaySuccessPresenterFactory(javax.inject.Provider<OrderContract.Model> modelProvider,
      javax.inject.Provider<OrderContract.View2> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Providers are stored without null checks, so a null one fails only when get dereferences it.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public BuyCarPaySuccessPresenter get() {
    // The four injected fields are assigned after this constructor returns, so the presenter's
    // constructor cannot rely on them.
    BuyCarPaySuccessPresenter instance =
        new BuyCarPaySuccessPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in a fixed sequence (error handler, application, image loader, app manager),
    // with one provider call each.
    BuyCarPaySuccessPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    BuyCarPaySuccessPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    BuyCarPaySuccessPresenterMembersInjector.injectRepositoryManager(
        instance, repositoryManagerProvider.get());
    BuyCarPaySuccessPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Nothing is cached, so two get calls yield two distinct presenters.
    return instance;
  }

  /**
   * Static route to the same constructor, taking the providers in identical order.
   */
  public static BuyCarPaySuccessPresenterFactory create(
      javax.inject.Provider<OrderContract.Model> modelProvider,
      javax.inject.Provider<OrderContract.View2> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new BuyCarPaySuccessPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }
}
