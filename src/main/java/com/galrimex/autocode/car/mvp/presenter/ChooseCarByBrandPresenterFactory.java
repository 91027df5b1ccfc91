/*
 * Dagger factory for the brand-based car picker presenter, using BrandContract's model and view.
 * The constructor only stores six providers. get() resolves each of them once and produces a new
 * presenter on every call, so callers that need one shared instance must arrange that outside this
 * class.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.car.mvp.contract.BrandContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ChooseCarByBrandPresenter from its model and view and fills its app-wide fields.
 */
public final class ChooseCarByBrandPresenterFactory implements Factory<ChooseCarByBrandPresenter> {
  private final Provider<BrandContract.Model> modelProvider;

  /**
   * Supplies the BrandContract.View2 passed as the presenter's second constructor argument; it is
   * named viewProvider here, where the other factories say rootViewProvider.
   */
  private final Provider<BrandContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public ChooseCarByBrandPresenterFactory(
      Provider<BrandContract.Model> modelProvider,
      Provider<BrandContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ChooseCarByBrandPresenter get() {
    // Construction must come first, because the four dependencies below are assigned as fields of
    // this object; the presenter's constructor therefore runs without them.
    ChooseCarByBrandPresenter instance =
        new ChooseCarByBrandPresenter(modelProvider.get(), viewProvider.get());
    instance.mErrorHandler = errorHandlerProvider.get();
    // The field names are application, imageLoader and appManager, without the m prefix that
    // mErrorHandler carries.
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Static creation method that passes the six providers to the constructor in the same order.
   */
  public static ChooseCarByBrandPresenterFactory create(
      Provider<BrandContract.Model> modelProvider,
      Provider<BrandContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ChooseCarByBrandPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
