/*
 * Static setters that assign an error handler, application, image loader and app manager to a
 * PublishCommentPresenter. PublishCommentPresenterFactory calls each one once after construction.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishCommentPresenterMembersInjector {
  public static void injectErrorHandler(PublishCommentPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(PublishCommentPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectRepositoryManager(PublishCommentPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
    // The ImageLoader argument goes to imageLoader as is, and a null argument leaves the field
    // null.
    instance.imageLoader = repositoryManager;
  }

  public static void injectAppManager(PublishCommentPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
