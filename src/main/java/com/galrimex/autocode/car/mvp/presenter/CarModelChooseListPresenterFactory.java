/*
 * Creates CarModelChooseListPresenter objects on demand for Dagger, from ModelMultiContract's
 * model and view plus four app-level dependencies. The constructor only records the providers. No
 * dependency is requested until get() runs, and then each one is requested anew for every
 * presenter made.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.car.mvp.contract.ModelMultiContract;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarModelChooseListPresenterFactory implements dagger.internal.Factory<CarModelChooseListPresenter> {
  /**
   * Source of the ModelMultiContract.Model handed to each new presenter's constructor.
   */
  private final Provider<ModelMultiContract.Model> modelProvider;

  private final Provider<ModelMultiContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public CarModelChooseListPresenterFactory(Provider<ModelMultiContract.Model> modelProvider, Provider<ModelMultiContract.View2> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CarModelChooseListPresenter get() {
    // Model and view are constructor arguments, so the presenter has them from the start; the
    // remaining four are set as plain fields afterwards, which requires those fields to be visible
    // from this package.
    CarModelChooseListPresenter instance = new CarModelChooseListPresenter(modelProvider.get(), rootViewProvider.get());
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Convenience method; behaves exactly like calling the constructor with the same six providers.
   */
  public static CarModelChooseListPresenterFactory create(Provider<ModelMultiContract.Model> modelProvider, Provider<ModelMultiContract.View2> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new CarModelChooseListPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
