/*
 * Static setters that each write one dependency straight into a BuyCarOrderDetailPresenter field,
 * so those fields must be reachable from this package. injectHttpHandler stores an ImageLoader in
 * imageLoader, and injectImageLoader stores an AppManager in appManager. No method checks for
 * null.
 */
package com.galrimex.autocode.order.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyCarOrderDetailPresenterMembersInjector {

  public static void injectErrorHandler(BuyCarOrderDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(BuyCarOrderDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectHttpHandler(BuyCarOrderDetailPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectImageLoader(BuyCarOrderDetailPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
