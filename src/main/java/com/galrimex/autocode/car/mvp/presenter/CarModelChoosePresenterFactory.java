/*
 * Produces CarModelChoosePresenter instances for Dagger. Each get() constructs the presenter with
 * a ModelNameContract model and view, then fills in the error handler, application, image loader
 * and app manager by assigning fields. The factory keeps no state beyond its six final providers.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.car.mvp.contract.ModelNameContract;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarModelChoosePresenterFactory implements dagger.internal.Factory<CarModelChoosePresenter> {
  private final Provider<ModelNameContract.Model> modelProvider;

  private final Provider<ModelNameContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public CarModelChoosePresenterFactory(Provider<ModelNameContract.Model> modelProvider, Provider<ModelNameContract.View2> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CarModelChoosePresenter get() {
    // The presenter's constructor runs before any of the four field assignments below, so it
    // cannot rely on them.
    CarModelChoosePresenter instance = new CarModelChoosePresenter(modelProvider.get(), rootViewProvider.get());
    // This presenter's fields are mErrorHandler, application, imageLoader and appManager, unlike
    // the fully m-prefixed set written by the compare factories; renaming any of them in the
    // presenter has to be mirrored here.
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Static helper matching the constructor's parameter list and order.
   */
  public static CarModelChoosePresenterFactory create(Provider<ModelNameContract.Model> modelProvider, Provider<ModelNameContract.View2> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new CarModelChoosePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
