/*
 * Creates PublishCommentPresenter objects. Six providers are stored once. For each get, the
 * CommentSubmitContract model and View2 are fetched and given to the presenter's constructor.
 * PublishCommentPresenterMembersInjector then sets the error handler, application, image loader
 * and app manager fields on the same instance.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.car.mvp.contract.CommentSubmitContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishCommentPresenterFactory implements dagger.internal.Factory {
  /**
   * The model and view providers supply constructor arguments, and the remaining four supply
   * injected fields.
   */
  private final javax.inject.Provider<CommentSubmitContract.Model> modelProvider;

  private final javax.inject.Provider<CommentSubmitContract.View2> rootViewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  // Untyped provider entry point; builds a new presenter.
  public PublishCommentPresenterFactory(javax.inject.Provider<CommentSubmitContract.Model> modelProvider,
      javax.inject.Provider<CommentSubmitContract.View2> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Storing the providers does not call them, so constructing the factory triggers no dependency
    // lookups.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public PublishCommentPresenter get() {
    // Construction uses only the model and the view.
    PublishCommentPresenter instance =
        new PublishCommentPresenter(modelProvider.get(), rootViewProvider.get());
    // The injector runs after the constructor, so construction of the presenter cannot see the
    // values set here.
    PublishCommentPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    PublishCommentPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    PublishCommentPresenterMembersInjector.injectRepositoryManager(
        instance, repositoryManagerProvider.get());
    // This is the last of the four injections, and the instance is complete once it returns.
    PublishCommentPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned directly and not cached, so each call yields a new presenter.
    return instance;
  }

  /**
   * Static convenience wrapper around the constructor with identical parameters.
   */
  public static PublishCommentPresenterFactory create(
      javax.inject.Provider<CommentSubmitContract.Model> modelProvider,
      javax.inject.Provider<CommentSubmitContract.View2> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new PublishCommentPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }
}
