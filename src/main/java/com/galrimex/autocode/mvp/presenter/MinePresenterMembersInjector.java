/*
 * Sets four fields on a constructed MinePresenter, one per static method, called by
 * MinePresenterFactory after construction.
 */
package com.galrimex.autocode.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterMembersInjector {

  public static void injectErrorHandler(MinePresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(MinePresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * Writes to imageLoader and appManager, not the m-prefixed names. Values, null included, are
   * stored unchecked.
   */
  public static void injectImageLoader(MinePresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MinePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
