package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a CommentListPresenter from the CommentListContract model and view; each b() call makes a
 * new presenter.
 */
public final class CommentListPresenterFactory implements a.a.b
{
  private final javax.a.a_2<com.galrimex.autocode.car.mvp.contract.CommentListContract.Model> modelProvider;

  private final javax.a.a_2<com.galrimex.autocode.car.mvp.contract.CommentListContract.View2> repositoryProvider;

  private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final javax.a.a_2<Application> applicationProvider;

  private final javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider;

  private final javax.a.a_2<com.jess.arms.b.d> appManagerProvider;

  /**
   * Delegates to createPresenter, so there is only one construction path to keep up to date.
   */
  @Override
  public Object b()
  {
    return createPresenter();
  }

  public CommentListPresenterFactory(javax.a.a_2<com.galrimex.autocode.car.mvp.contract.CommentListContract.Model> modelProvider, javax.a.a_2<com.galrimex.autocode.car.mvp.contract.CommentListContract.View2> repositoryProvider, javax.a.a_2<RxErrorHandler> errorHandlerProvider, javax.a.a_2<Application> applicationProvider, javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider, javax.a.a_2<com.jess.arms.b.d> appManagerProvider)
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
    // Constructor arguments first, then four field injections in a fixed order below.
    CommentListPresenter presenter = new CommentListPresenter(modelProvider.b(), repositoryProvider.b());
    CommentListPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.b());
    CommentListPresenterMembersInjector.injectApplication(presenter, applicationProvider.b());
    CommentListPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.b());
    CommentListPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.b());
    return presenter;
  }

  /**
   * Static creator that forwards the providers in constructor order.
   */
  public static CommentListPresenterFactory create(javax.a.a_2<com.galrimex.autocode.car.mvp.contract.CommentListContract.Model> modelProvider, javax.a.a_2<com.galrimex.autocode.car.mvp.contract.CommentListContract.View2> repositoryProvider, javax.a.a_2<RxErrorHandler> errorHandlerProvider, javax.a.a_2<Application> applicationProvider, javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider, javax.a.a_2<com.jess.arms.b.d> appManagerProvider)
  {
    return new CommentListPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
