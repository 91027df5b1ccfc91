/*
 * Assigns CommentListPresenter's injected fields directly, one method per field, so those fields
 * need package or wider visibility. CommentListPresenterFactory runs all four right after the
 * constructor.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentListPresenterMembersInjector
{
  public static void injectErrorHandler(CommentListPresenter instance, RxErrorHandler errorHandler)
  {
    // Two of the four targets carry an m prefix: mErrorHandler here and mApplication below;
    // imageLoader and appManager do not.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(CommentListPresenter instance, Application application)
  {
    instance.mApplication = application;
  }

  public static void injectImageLoader(CommentListPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader)
  {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CommentListPresenter instance, com.jess.arms.integration.AppManager appManager)
  {
    instance.appManager = appManager;
  }
}
