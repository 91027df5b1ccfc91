/*
 * One static setter per injected field of LookCarOrderDetailPresenter, each copying its argument
 * into a package-visible field. injectHttpHandler targets imageLoader with an ImageLoader, and
 * injectImageLoader targets appManager with an AppManager. No method validates its input, so null
 * is stored as given.
 */
package com.galrimex.autocode.order.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LookCarOrderDetailPresenterMembersInjector {

  public static void injectErrorHandler(LookCarOrderDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(LookCarOrderDetailPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectHttpHandler(LookCarOrderDetailPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectImageLoader(LookCarOrderDetailPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
