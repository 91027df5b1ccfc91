/*
 * Writes four dependencies straight into the fields of an already constructed ActivitiesPresenter,
 * one field per static method. ActivitiesPresenterFactory calls all four right after construction.
 */
package com.galrimex.autocode.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivitiesPresenterMembersInjector {

  /**
   * No checks are made: a null value is stored as is, and a null instance throws a
   * NullPointerException.
   */
  public static void injectErrorHandler(ActivitiesPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(ActivitiesPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(ActivitiesPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(ActivitiesPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
