/*
 * Static setters that write an RxErrorHandler, Application, image loader and app manager into the
 * fields of a ChooseCarByBrandPresenter after it is constructed. Each one is a plain assignment
 * with no null check, so whatever value is passed, null included, is stored as is.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseCarByBrandPresenterMembersInjector {
  public static void injectErrorHandler(ChooseCarByBrandPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectMApplication(ChooseCarByBrandPresenter instance,
      Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectMImageLoader(ChooseCarByBrandPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectMAppManager(ChooseCarByBrandPresenter instance,
      com.jess.arms.integration.AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
