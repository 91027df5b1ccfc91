/*
 * Static setters that assign an error handler, application, image loader and app manager to a
 * StoreDetailPresenter. StoreDetailPresenterFactory uses them after constructing one.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreDetailPresenterMembersInjector {
  public static void injectErrorHandler(StoreDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(StoreDetailPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectRepositoryManager(StoreDetailPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    // Writes the given loader to imageLoader; a later call replaces it, and null is stored as is.
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(StoreDetailPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
