/*
 * Supplies CommentDetailPresenter objects to Dagger. A call to get runs createPresenter, which
 * builds the presenter from the CommentContract model and View2 providers. It then injects the
 * error handler, application, image loader and app manager via
 * CommentDetailPresenterMembersInjector. Since all providers are asked anew on every call and
 * nothing is stored, each presenter returned is a new instance.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentDetailPresenterFactory implements dagger.internal.Factory
{
  /**
   * Kept final from the constructor onward and never checked for null; a null provider causes a
   * failure only when a presenter is created.
   */
  private final javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.CommentContract.Model> modelProvider;

  private final javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.CommentContract.View2> repositoryProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * The raw Factory interface forces an Object return type; use createPresenter for a typed value.
   */
  @Override
  public Object get()
  {
    return createPresenter();
  }

  public CommentDetailPresenterFactory(javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.CommentContract.Model> modelProvider, javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.CommentContract.View2> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider)
  {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public CommentDetailPresenter createPresenter()
  {
    // The model and view go through the constructor, and the remaining dependencies are set
    // afterwards. Code in the presenter's constructor therefore sees those four fields as null.
    CommentDetailPresenter presenter = new CommentDetailPresenter(modelProvider.get(), repositoryProvider.get());
    CommentDetailPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    CommentDetailPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    // The four injections touch independent fields, so their order does not matter, but all must
    // finish before the presenter is returned.
    CommentDetailPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    CommentDetailPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Static factory method that simply forwards its six providers to the constructor in order.
   */
  public static CommentDetailPresenterFactory create(javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.CommentContract.Model> modelProvider, javax.inject.Provider<com.galrimex.autocode.car.mvp.contract.CommentContract.View2> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider)
  {
    return new CommentDetailPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
