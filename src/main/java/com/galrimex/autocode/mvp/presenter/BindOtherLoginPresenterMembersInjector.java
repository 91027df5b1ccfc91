/*
 * Assigns four dependency fields on a constructed BindOtherLoginPresenter, one per static method.
 * BindOtherLoginPresenterFactory calls these immediately after building the presenter.
 */
package com.galrimex.autocode.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindOtherLoginPresenterMembersInjector {

  /**
   * The value is written without checks, so null is kept. A null instance causes a
   * NullPointerException.
   */
  public static void injectErrorHandler(BindOtherLoginPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(BindOtherLoginPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(BindOtherLoginPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(BindOtherLoginPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
