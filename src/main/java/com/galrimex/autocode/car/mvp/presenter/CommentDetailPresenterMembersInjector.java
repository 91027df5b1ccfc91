/*
 * Sets CommentDetailPresenter's injected members by writing its fields directly, so those fields
 * cannot be private. CommentDetailPresenterFactory calls each of these methods once per presenter,
 * straight after construction.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentDetailPresenterMembersInjector
{
  public static void injectErrorHandler(CommentDetailPresenter instance, RxErrorHandler errorHandler)
  {
    // Writes to mErrorHandler; the application, image loader and app manager go to unprefixed
    // fields.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(CommentDetailPresenter instance, Application application)
  {
    instance.application = application;
  }

  public static void injectImageLoader(CommentDetailPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader)
  {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CommentDetailPresenter instance, com.jess.arms.integration.AppManager appManager)
  {
    instance.appManager = appManager;
  }
}
