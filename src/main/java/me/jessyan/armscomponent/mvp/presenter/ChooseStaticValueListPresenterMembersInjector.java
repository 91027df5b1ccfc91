/*
 * Assigns the error handler to mErrorHandler, and the Application, image loader and app manager to
 * same-named fields, on a ChooseStaticValueListPresenter; its factory calls these right after
 * construction.
 */
package me.jessyan.armscomponent.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseStaticValueListPresenterMembersInjector {

  public static void injectErrorHandler(
      ChooseStaticValueListPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(
      ChooseStaticValueListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      ChooseStaticValueListPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      ChooseStaticValueListPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
