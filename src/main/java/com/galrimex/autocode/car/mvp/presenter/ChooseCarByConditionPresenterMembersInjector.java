/*
 * Static setters that ChooseCarByConditionPresenterFactory calls right after constructing a
 * ChooseCarByConditionPresenter. Each writes one dependency (error handler, application, image
 * loader or app manager) straight into the matching presenter field, with no null check.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseCarByConditionPresenterMembersInjector {
  public static void injectErrorHandler(ChooseCarByConditionPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectMApplication(ChooseCarByConditionPresenter instance,
      Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectMImageLoader(ChooseCarByConditionPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectMAppManager(ChooseCarByConditionPresenter instance,
      com.jess.arms.integration.AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
