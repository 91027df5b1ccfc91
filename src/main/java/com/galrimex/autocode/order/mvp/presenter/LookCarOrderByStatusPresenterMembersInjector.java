/*
 * Assigns injected values directly to package-visible fields of a LookCarOrderByStatusPresenter,
 * one static method per field. injectHttpHandler writes an ImageLoader to imageLoader and
 * injectImageLoader writes an AppManager to appManager. Any value, including null, is stored as
 * given.
 */
package com.galrimex.autocode.order.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LookCarOrderByStatusPresenterMembersInjector {

  public static void injectErrorHandler(LookCarOrderByStatusPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(LookCarOrderByStatusPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectHttpHandler(LookCarOrderByStatusPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectImageLoader(LookCarOrderByStatusPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
