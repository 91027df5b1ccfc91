/*
 * Fills ChooseModelPresenter's injected members by direct field assignment, so those fields must
 * be reachable from this package. ChooseModelPresenterFactory invokes every method once per
 * presenter, right after the constructor.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseModelPresenterMembersInjector
{
  public static void injectErrorHandler(ChooseModelPresenter instance, RxErrorHandler errorHandler)
  {
    // The error handler lands in the field named mErrorHandler, while the other three methods use
    // names without the m prefix.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(ChooseModelPresenter instance, Application application)
  {
    instance.application = application;
  }

  public static void injectImageLoader(ChooseModelPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader)
  {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ChooseModelPresenter instance, com.jess.arms.integration.AppManager appManager)
  {
    instance.appManager = appManager;
  }
}
