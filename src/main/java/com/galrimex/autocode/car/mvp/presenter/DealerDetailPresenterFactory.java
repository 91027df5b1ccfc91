/*
 * Builds DealerDetailPresenter instances through the Dagger Factory interface. get delegates to
 * createPresenter, which constructs the presenter from the DealerDetailContract model and View2
 * providers. It then passes the error handler, application, image loader and app manager to
 * DealerDetailPresenterMembersInjector. Nothing is kept between calls and every provider is asked
 * again, so each call produces a new presenter.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DealerDetailPresenterFactory implements dagger.internal.Factory
{
  /**
   * The six providers are fixed in the constructor and never null-checked, so a null provider
   * shows up only inside createPresenter.
   */
  private final javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.DealerDetailContract.Model> modelProvider;

  private final javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.DealerDetailContract.View2> repositoryProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * The raw Factory type makes this return Object; createPresenter offers the typed presenter.
   */
  @Override
  public Object get()
  {
    return createPresenter();
  }

  public DealerDetailPresenterFactory(javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.DealerDetailContract.Model> modelProvider, javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.DealerDetailContract.View2> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider)
  {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public DealerDetailPresenter createPresenter()
  {
    // Constructor arguments are applied before any member injection, so the presenter's
    // constructor cannot use the four fields set below.
    DealerDetailPresenter presenter = new DealerDetailPresenter(modelProvider.get(), repositoryProvider.get());
    DealerDetailPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    DealerDetailPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    // Hands the image loader value to injectRepositoryManager; that injector method decides which
    // presenter field it ends up in.
    DealerDetailPresenterMembersInjector.injectRepositoryManager(presenter, imageLoaderProvider.get());
    DealerDetailPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Static alternative to the constructor, taking the same six providers in the same order.
   */
  public static DealerDetailPresenterFactory create(javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.DealerDetailContract.Model> modelProvider, javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.DealerDetailContract.View2> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider)
  {
    return new DealerDetailPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
