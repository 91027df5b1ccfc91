/*
 * Static setters that write an error handler, application, image loader and app manager into a
 * DealerListBySeriesPresenter. DealerListBySeriesPresenterFactory invokes them in that order after
 * construction.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DealerListBySeriesPresenterMembersInjector {
  public static void injectErrorHandler(DealerListBySeriesPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(DealerListBySeriesPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectRepositoryManager(DealerListBySeriesPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
    // The argument, typed ImageLoader, is stored in imageLoader, and the field keeps whatever is
    // passed, including null.
    instance.imageLoader = repositoryManager;
  }

  public static void injectAppManager(DealerListBySeriesPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
