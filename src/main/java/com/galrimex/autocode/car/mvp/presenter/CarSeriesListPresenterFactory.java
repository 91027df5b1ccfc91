/*
 * Builds CarSeriesListPresenter objects for Dagger from CarSeriesFilterContract's model and view,
 * plus the error handler, application, image loader and app manager. The constructor captures the
 * six providers. Nothing is resolved until get(), which asks each provider once and assembles a
 * new presenter from the results.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.car.mvp.contract.CarSeriesFilterContract;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarSeriesListPresenterFactory implements dagger.internal.Factory<CarSeriesListPresenter> {
  private final Provider<CarSeriesFilterContract.Model> modelProvider;

  private final Provider<CarSeriesFilterContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public CarSeriesListPresenterFactory(Provider<CarSeriesFilterContract.Model> modelProvider, Provider<CarSeriesFilterContract.View2> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CarSeriesListPresenter get() {
    // The model and View2 go through the presenter's constructor, so anything that constructor
    // does runs before the four fields below are assigned.
    CarSeriesListPresenter instance = new CarSeriesListPresenter(modelProvider.get(), rootViewProvider.get());
    instance.mErrorHandler = errorHandlerProvider.get();
    // These are the same unprefixed field names used by the other car list presenters; only
    // mErrorHandler keeps the m prefix.
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Static shortcut for the constructor; the arguments are in the order model, view, error
   * handler, application, image loader, app manager.
   */
  public static CarSeriesListPresenterFactory create(Provider<CarSeriesFilterContract.Model> modelProvider, Provider<CarSeriesFilterContract.View2> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new CarSeriesListPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
