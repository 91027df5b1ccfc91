/*
 * Creates ChooseCarPresenter objects for Dagger. get delegates to createPresenter, which builds
 * the presenter from the EmptyContract model and View2 providers. It then fills the error handler,
 * application, image loader and app manager through ChooseCarPresenterMembersInjector. Every call
 * asks each provider again, so the factory keeps no presenter of its own and returns a new one
 * each time.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseCarPresenterFactory implements dagger.internal.Factory
{
  /**
   * The six providers are final and stored without null checks; a null one surfaces only when a
   * presenter is built.
   */
  private final javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.EmptyContract.Model> modelProvider;

  private final javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.EmptyContract.View2> repositoryProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Declared to return Object because the Factory interface is used without a type argument.
   */
  @Override
  public Object get()
  {
    return createPresenter();
  }

  public ChooseCarPresenterFactory(javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.EmptyContract.Model> modelProvider, javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.EmptyContract.View2> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider)
  {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public ChooseCarPresenter createPresenter()
  {
    // The two constructor values are fixed first. The four injected fields stay null until the
    // following calls, so the constructor body must not use them.
    ChooseCarPresenter presenter = new ChooseCarPresenter(modelProvider.get(), repositoryProvider.get());
    ChooseCarPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    ChooseCarPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    // Injection order has no effect here: each call sets a separate field, and the presenter is
    // returned only after all four are done.
    ChooseCarPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    ChooseCarPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Convenience wrapper over the constructor, with an identical parameter order.
   */
  public static ChooseCarPresenterFactory create(javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.EmptyContract.Model> modelProvider, javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.EmptyContract.View2> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider)
  {
    return new ChooseCarPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
