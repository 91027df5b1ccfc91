/*
 * Builds BuyCarOrderPresenter instances through the Dagger Factory interface. Each get call runs
 * createPresenter, which constructs the presenter from the model and View2 providers. It then
 * passes the error handler, application, image loader and app manager to
 * BuyCarOrderPresenterMembersInjector. Providers are read again on every call and nothing is
 * cached here, so each get returns a new presenter.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyCarOrderPresenterFactory implements dagger.internal.Factory
{
  /**
   * All six providers are set once in the constructor and never replaced. None is checked for
   * null, so a missing provider fails only when createPresenter runs.
   */
  private final javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.BuyCarContract.Model> modelProvider;

  private final javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.BuyCarContract.View2> repositoryProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * The raw Factory type makes get return Object; a caller that needs the typed presenter can call
   * createPresenter directly.
   */
  @Override
  public Object get()
  {
    return createPresenter();
  }

  public BuyCarOrderPresenterFactory(javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.BuyCarContract.Model> modelProvider, javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.BuyCarContract.View2> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider)
  {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public BuyCarOrderPresenter createPresenter()
  {
    // Constructor arguments come first. The fields set by the injector calls below are still unset
    // while the constructor runs, so the presenter cannot rely on them there.
    BuyCarOrderPresenter presenter = new BuyCarOrderPresenter(modelProvider.get(), repositoryProvider.get());
    BuyCarOrderPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    BuyCarOrderPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    // Passes the image loader value to injectRepositoryManager; that injector method decides which
    // presenter field receives it.
    BuyCarOrderPresenterMembersInjector.injectRepositoryManager(presenter, imageLoaderProvider.get());
    BuyCarOrderPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Static entry point equal to the constructor, taking the same six providers in the same order.
   */
  public static BuyCarOrderPresenterFactory create(javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.BuyCarContract.Model> modelProvider, javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.BuyCarContract.View2> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider)
  {
    return new BuyCarOrderPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
