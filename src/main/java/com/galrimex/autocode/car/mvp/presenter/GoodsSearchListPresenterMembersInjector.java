/*
 * Static setters that store an error handler, application, image loader and app manager in a
 * GoodsSearchListPresenter. GoodsSearchListPresenterFactory uses them immediately after it
 * constructs the presenter.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsSearchListPresenterMembersInjector {
  public static void injectErrorHandler(GoodsSearchListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(GoodsSearchListPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectRepositoryManager(GoodsSearchListPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
    // Writes the loader to imageLoader with no check, replacing any earlier value.
    instance.imageLoader = repositoryManager;
  }

  public static void injectAppManager(GoodsSearchListPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
