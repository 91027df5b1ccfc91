/*
 * Wires CarComparePresenter for Dagger from six stored providers. The model comes from
 * ModelContract while the view is ModelCompareContract.View2, so this presenter pairs the shared
 * model contract with its own view contract. Each get() makes a new presenter, passes model and
 * view to its constructor, then sets four framework fields on it.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.car.mvp.contract.ModelContract;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarComparePresenterFactory implements dagger.internal.Factory<CarComparePresenter> {
  private final Provider<ModelContract.Model> modelProvider;

  private final Provider<com.galrimex.autocode.car.mvp.contract.ModelCompareContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public CarComparePresenterFactory(Provider<ModelContract.Model> modelProvider, Provider<com.galrimex.autocode.car.mvp.contract.ModelCompareContract.View2> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CarComparePresenter get() {
    // Every provider's get() is called once per presenter built; whether those calls return shared
    // or new objects is up to the providers, not this class.
    CarComparePresenter instance = new CarComparePresenter(modelProvider.get(), rootViewProvider.get());
    // These assignments happen after the constructor returns, so this factory has not yet set any
    // of the four fields while the presenter's constructor runs.
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Static factory method that forwards all six providers, in order, to the constructor.
   */
  public static CarComparePresenterFactory create(Provider<ModelContract.Model> modelProvider, Provider<com.galrimex.autocode.car.mvp.contract.ModelCompareContract.View2> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new CarComparePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
