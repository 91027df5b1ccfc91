/*
 * Sets ChooseCarPresenter's injected fields by direct assignment, one static method per field,
 * which requires those fields to be visible within this package. ChooseCarPresenterFactory calls
 * all four right after construction.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseCarPresenterMembersInjector
{
  public static void injectErrorHandler(ChooseCarPresenter instance, RxErrorHandler errorHandler)
  {
    // Plain assignment with no null check; calling it again overwrites the earlier value.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ChooseCarPresenter instance, Application application)
  {
    instance.application = application;
  }

  public static void injectImageLoader(ChooseCarPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader)
  {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ChooseCarPresenter instance, com.jess.arms.integration.AppManager appManager)
  {
    instance.appManager = appManager;
  }
}
