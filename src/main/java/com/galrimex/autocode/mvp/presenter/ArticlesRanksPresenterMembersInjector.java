/*
 * Fills four fields of an ArticlesRanksPresenter after it has been constructed, each static method
 * assigning exactly one field. ArticlesRanksPresenterFactory invokes all four in turn before
 * returning the presenter.
 */
package com.galrimex.autocode.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArticlesRanksPresenterMembersInjector {

  /**
   * Stores whatever is passed, null included. A null instance raises a NullPointerException.
   */
  public static void injectErrorHandler(ArticlesRanksPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(ArticlesRanksPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(ArticlesRanksPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(ArticlesRanksPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
