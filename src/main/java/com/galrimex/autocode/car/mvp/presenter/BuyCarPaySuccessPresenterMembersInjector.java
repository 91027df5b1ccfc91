/*
 * Static setters that BuyCarPaySuccessPresenterFactory calls after construction. They assign a
 * BuyCarPaySuccessPresenter's error handler, application, image loader and app manager fields one
 * by one.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyCarPaySuccessPresenterMembersInjector {
  public static void injectErrorHandler(BuyCarPaySuccessPresenter instance,
      RxErrorHandler errorHandler) {
    // Each setter overwrites its field with no null check, so calling it again replaces the
    // earlier value.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(BuyCarPaySuccessPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectRepositoryManager(BuyCarPaySuccessPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
    instance.mImageLoader = repositoryManager;
  }

  public static void injectAppManager(BuyCarPaySuccessPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
