/*
 * Static setters that write an error handler, application, image loader and app manager directly
 * into a BuyCarOrderPresenter. The target fields must therefore be reachable from this package.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyCarOrderPresenterMembersInjector {
  public static void injectErrorHandler(BuyCarOrderPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(BuyCarOrderPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectRepositoryManager(BuyCarOrderPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
    // The ImageLoader argument is stored in mImageLoader as given, and a null argument passes
    // straight through.
    instance.mImageLoader = repositoryManager;
  }

  public static void injectAppManager(BuyCarOrderPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
