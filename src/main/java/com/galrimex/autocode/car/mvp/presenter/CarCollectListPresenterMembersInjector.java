/*
 * Four static setters that place an error handler, application, image loader and app manager into
 * the matching fields of a CarCollectListPresenter. CarCollectListPresenterFactory calls them
 * right after building one.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarCollectListPresenterMembersInjector {
  public static void injectErrorHandler(CarCollectListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(CarCollectListPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectRepositoryManager(CarCollectListPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
    // The ImageLoader goes into mImageLoader, and passing null leaves that field null.
    instance.mImageLoader = repositoryManager;
  }

  public static void injectAppManager(CarCollectListPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
