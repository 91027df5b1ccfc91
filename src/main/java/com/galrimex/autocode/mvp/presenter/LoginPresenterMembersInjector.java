/*
 * Assigns four dependencies to a constructed LoginPresenter, one field per static method.
 * LoginPresenterFactory calls them right after construction.
 */
package com.galrimex.autocode.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterMembersInjector {

  public static void injectErrorHandler(LoginPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(LoginPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  /**
   * Targets the fields named imageLoader and appManager here, not mImageLoader or mAppManager.
   * Renaming those fields in LoginPresenter requires changing these two methods.
   */
  public static void injectImageLoader(LoginPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(LoginPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
