package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a CommentDetailPresenter from the CommentContract model and view; each b() call makes a
 * new presenter.
 */
public final class CommentDetailPresenterFactory implements a.a.b
{
  private final javax.a.a_2<com.galrimex.autocode.car.mvp.contract.CommentContract.Model> modelProvider;

  private final javax.a.a_2<com.galrimex.autocode.car.mvp.contract.CommentContract.View2> repositoryProvider;

  private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final javax.a.a_2<Application> applicationProvider;

  private final javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider;

  private final javax.a.a_2<com.jess.arms.b.d> appManagerProvider;

  /**
   * Delegates to createPresenter, so every instance goes through the same injection sequence.
   */
  @Override
  public Object b()
  {
    return createPresenter();
  }

  public CommentDetailPresenterFactory(javax.a.a_2<com.galrimex.autocode.car.mvp.contract.CommentContract.Model> modelProvider, javax.a.a_2<com.galrimex.autocode.car.mvp.contract.CommentContract.View2> repositoryProvider, javax.a.a_2<RxErrorHandler> errorHandlerProvider, javax.a.a_2<Application> applicationProvider, javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider, javax.a.a_2<com.jess.arms.b.d> appManagerProvider)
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
    // Constructor injection comes before the field writes; the presenter's constructor cannot use
    // the injected fields.
    CommentDetailPresenter presenter = new CommentDetailPresenter(modelProvider.b(), repositoryProvider.b());
    CommentDetailPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.b());
    CommentDetailPresenterMembersInjector.injectApplication(presenter, applicationProvider.b());
    CommentDetailPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.b());
    CommentDetailPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.b());
    return presenter;
  }

  /**
   * Static creator; the argument order is the constructor's order, and all six providers are
   * needed.
   */
  public static CommentDetailPresenterFactory create(javax.a.a_2<com.galrimex.autocode.car.mvp.contract.CommentContract.Model> modelProvider, javax.a.a_2<com.galrimex.autocode.car.mvp.contract.CommentContract.View2> repositoryProvider, javax.a.a_2<RxErrorHandler> errorHandlerProvider, javax.a.a_2<Application> applicationProvider, javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider, javax.a.a_2<com.jess.arms.b.d> appManagerProvider)
  {
    return new CommentDetailPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
