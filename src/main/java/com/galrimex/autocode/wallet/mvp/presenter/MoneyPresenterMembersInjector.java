/*
 * Static setters that place four dependencies directly into GalriMexMoneyPresenter fields;
 * MoneyPresenterFactory calls them after construction, and each overwrites its field with the
 * given value, null included.
 */
package com.galrimex.autocode.wallet.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoneyPresenterMembersInjector {
  public static void injectErrorHandler(GalriMexMoneyPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(GalriMexMoneyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(GalriMexMoneyPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(GalriMexMoneyPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
