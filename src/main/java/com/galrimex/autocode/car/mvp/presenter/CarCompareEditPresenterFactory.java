/*
 * Supplies CarCompareEditPresenter instances to Dagger. It holds six providers, and each get()
 * call builds a fresh presenter from the model and View2 providers, then assigns the error
 * handler, application, image loader and app manager directly onto the new object. The providers
 * are stored once at construction and only read afterwards, so one factory can serve any number of
 * get() calls.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.car.mvp.contract.ModelContract;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarCompareEditPresenterFactory implements dagger.internal.Factory<CarCompareEditPresenter> {
  private final Provider<ModelContract.Model> modelProvider;

  private final Provider<ModelContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public CarCompareEditPresenterFactory(Provider<ModelContract.Model> modelProvider, Provider<ModelContract.View2> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CarCompareEditPresenter get() {
    // Only the model and view pass through the constructor; the other four dependencies arrive by
    // field assignment afterwards, so the presenter's constructor cannot use them.
    CarCompareEditPresenter instance = new CarCompareEditPresenter(modelProvider.get(), rootViewProvider.get());
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Static entry point equivalent to calling the constructor, with the arguments in the same
   * order.
   */
  public static CarCompareEditPresenterFactory create(Provider<ModelContract.Model> modelProvider, Provider<ModelContract.View2> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new CarCompareEditPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
