/*
 * Makes CommentListPresenter instances for Dagger. get calls createPresenter, which builds the
 * presenter from the CommentListContract model and View2 providers. It then assigns the error
 * handler, application, image loader and app manager through CommentListPresenterMembersInjector.
 * The factory caches nothing and reads every provider on each call, so every get hands back a new
 * presenter.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentListPresenterFactory implements dagger.internal.Factory
{
  /**
   * All providers are final, assigned once and never null-checked; a missing one fails the first
   * time createPresenter runs.
   */
  private final javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.CommentListContract.Model> modelProvider;

  private final javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.CommentListContract.View2> repositoryProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Returns Object due to the raw Factory type; createPresenter returns the presenter type itself.
   */
  @Override
  public Object get()
  {
    return createPresenter();
  }

  public CommentListPresenterFactory(javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.CommentListContract.Model> modelProvider, javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.CommentListContract.View2> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider)
  {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public CommentListPresenter createPresenter()
  {
    // Constructor injection happens first. The fields filled by the next four calls remain null
    // while the presenter's constructor executes.
    CommentListPresenter presenter = new CommentListPresenter(modelProvider.get(), repositoryProvider.get());
    CommentListPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    CommentListPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    // Each injector call sets a different field, so the order of these calls has no effect on the
    // result.
    CommentListPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    CommentListPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Equivalent to calling the constructor, with the six providers in the same order.
   */
  public static CommentListPresenterFactory create(javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.CommentListContract.Model> modelProvider, javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.CommentListContract.View2> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider)
  {
    return new CommentListPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
