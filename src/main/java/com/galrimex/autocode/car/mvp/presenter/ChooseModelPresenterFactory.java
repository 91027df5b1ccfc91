/*
 * Produces ChooseModelPresenter instances for Dagger. get forwards to createPresenter, which
 * passes the CarModelYearContract model and View2 to the constructor. It then hands the error
 * handler, application, image loader and app manager to ChooseModelPresenterMembersInjector. No
 * presenter is held between calls, and every provider is queried again, so each call yields a new
 * presenter.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseModelPresenterFactory implements dagger.internal.Factory
{
  /**
   * These provider references never change after construction and are not null-checked, so a bad
   * one fails only inside createPresenter.
   */
  private final javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.CarModelYearContract.Model> modelProvider;

  private final javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.CarModelYearContract.View2> repositoryProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Returns Object because Factory is implemented as a raw type; createPresenter gives the typed
   * result.
   */
  @Override
  public Object get()
  {
    return createPresenter();
  }

  public ChooseModelPresenterFactory(javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.CarModelYearContract.Model> modelProvider, javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.CarModelYearContract.View2> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider)
  {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public ChooseModelPresenter createPresenter()
  {
    // Construction happens before any injection. Members filled by the calls below are therefore
    // unset during the constructor and usable only once this method returns.
    ChooseModelPresenter presenter = new ChooseModelPresenter(modelProvider.get(), repositoryProvider.get());
    ChooseModelPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    ChooseModelPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    // Each injector call writes one field of the presenter, so reordering these four calls changes
    // nothing visible to callers.
    ChooseModelPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    ChooseModelPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Static shortcut for the constructor that accepts the same providers in the same order.
   */
  public static ChooseModelPresenterFactory create(javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.CarModelYearContract.Model> modelProvider, javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.CarModelYearContract.View2> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider)
  {
    return new ChooseModelPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
