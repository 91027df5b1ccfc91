/*
 * Static helpers that assign an error handler, application, image loader and app manager to a
 * DealerGoodsPresenter. DealerGoodsPresenterFactory calls all four right after the presenter's
 * constructor.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DealerGoodsPresenterMembersInjector {
  public static void injectErrorHandler(DealerGoodsPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(DealerGoodsPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectRepositoryManager(DealerGoodsPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
    // Stores into imageLoader with no check, so a null argument is kept as null.
    instance.imageLoader = repositoryManager;
  }

  public static void injectAppManager(DealerGoodsPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
