package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.car.mvp.contract.CommentSubmitContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds one new presenter per get(). Presenters are not reused by the factory.
 */
public final class PublishCommentPresenterFactory implements a.a.b {
  private final javax.a.a_2<CommentSubmitContract.Model> modelProvider;

  private final javax.a.a_2<CommentSubmitContract.View2> rootViewProvider;

  private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final javax.a.a_2<Application> applicationProvider;

  private final javax.a.a_2<com.jess.arms.http.a.b> repositoryManagerProvider;

  private final javax.a.a_2<com.jess.arms.b.d> appManagerProvider;

  // Untyped provider entry point; builds a new presenter.
  @Override
  public Object b() {
    return get();
  }

  /**
   * Providers are stored but not invoked. Failures in resolving dependencies therefore happen
   * inside get().
   */
  public PublishCommentPresenterFactory(javax.a.a_2<CommentSubmitContract.Model> modelProvider,
      javax.a.a_2<CommentSubmitContract.View2> rootViewProvider,
      javax.a.a_2<RxErrorHandler> errorHandlerProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.jess.arms.http.a.b> repositoryManagerProvider,
      javax.a.a_2<com.jess.arms.b.d> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The constructor gets the model and the view. The error handler, application and both managers
   * are set after it returns, so the constructor cannot rely on them.
   */
  public PublishCommentPresenter get() {
    PublishCommentPresenter instance =
        new PublishCommentPresenter(modelProvider.b(), rootViewProvider.b());
    // Each provider is called exactly once per presenter built.
    PublishCommentPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.b());
    PublishCommentPresenterMembersInjector.injectApplication(
        instance, applicationProvider.b());
    PublishCommentPresenterMembersInjector.injectRepositoryManager(
        instance, repositoryManagerProvider.b());
    PublishCommentPresenterMembersInjector.injectAppManager(instance, appManagerProvider.b());
    // The presenter is handed out only after all member injection is done.
    return instance;
  }

  /**
   * Same as the constructor. It returns a new factory on each call.
   */
  public static PublishCommentPresenterFactory create(
      javax.a.a_2<CommentSubmitContract.Model> modelProvider,
      javax.a.a_2<CommentSubmitContract.View2> rootViewProvider,
      javax.a.a_2<RxErrorHandler> errorHandlerProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.jess.arms.http.a.b> repositoryManagerProvider,
      javax.a.a_2<com.jess.arms.b.d> appManagerProvider) {
    return new PublishCommentPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }
}
