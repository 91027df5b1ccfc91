/*
 * Static setters that put an error handler, application, image loader and app manager into a
 * SpecialCustomizedPresenter. SpecialCustomizedPresenterFactory calls them in that order right
 * after construction.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialCustomizedPresenterMembersInjector {
  public static void injectErrorHandler(SpecialCustomizedPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(SpecialCustomizedPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectRepositoryManager(SpecialCustomizedPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
    // The image loader lands in imageLoader, and each call simply overwrites the field.
    instance.imageLoader = repositoryManager;
  }

  public static void injectAppManager(SpecialCustomizedPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
