/*
 * Writes four dependencies into fields of a constructed InvitePresenter, one field per static
 * method. These are called by InvitePresenterFactory just after construction.
 */
package com.galrimex.autocode.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvitePresenterMembersInjector {

  /**
   * Assigns without validation: null is stored as is, and a null instance throws a
   * NullPointerException.
   */
  public static void injectErrorHandler(InvitePresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(InvitePresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(InvitePresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(InvitePresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
