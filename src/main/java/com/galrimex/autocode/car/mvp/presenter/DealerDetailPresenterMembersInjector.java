/*
 * Static setters that assign an error handler, application, image loader and app manager to a
 * DealerDetailPresenter. The last two values go to fields named imageLoader and appManager, not to
 * m-prefixed fields as in some sibling presenters.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DealerDetailPresenterMembersInjector {
  public static void injectErrorHandler(DealerDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(DealerDetailPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectRepositoryManager(DealerDetailPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
    // Plain assignment, so repeated calls just replace the previous loader.
    instance.imageLoader = repositoryManager;
  }

  public static void injectAppManager(DealerDetailPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
