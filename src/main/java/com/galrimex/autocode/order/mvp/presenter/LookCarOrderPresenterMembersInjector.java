/*
 * Static helpers that each assign one dependency to a LookCarOrderPresenter field reachable from
 * this package. injectHttpHandler writes an ImageLoader into imageLoader, and injectImageLoader
 * writes an AppManager into appManager. Arguments are stored unchecked.
 */
package com.galrimex.autocode.order.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LookCarOrderPresenterMembersInjector {

  public static void injectErrorHandler(LookCarOrderPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(LookCarOrderPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectHttpHandler(LookCarOrderPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectImageLoader(LookCarOrderPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
