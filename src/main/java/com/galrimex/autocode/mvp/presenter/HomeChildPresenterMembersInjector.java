/*
 * Sets four fields on an existing HomeChildPresenter through static methods, one field each.
 * HomeChildPresenterFactory runs all four right after the constructor.
 */
package com.galrimex.autocode.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeChildPresenterMembersInjector {

  /**
   * No guard against null: a null argument is stored, and a null instance throws.
   */
  public static void injectErrorHandler(HomeChildPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(HomeChildPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(HomeChildPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(HomeChildPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
