/*
 * GalleryPresenterFactory calls these after construction to write the error handler, Application,
 * image loader and app manager into a GalleryPresenter's fields.
 */
package me.jessyan.armscomponent.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GalleryPresenterMembersInjector {

  /**
   * Writes errorHandler, whereas the ChooseStaticValueListPresenter injector writes mErrorHandler.
   */
  public static void injectErrorHandler(
      GalleryPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      GalleryPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      GalleryPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      GalleryPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
