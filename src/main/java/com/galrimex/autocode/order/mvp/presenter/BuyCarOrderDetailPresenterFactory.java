/*
 * Builds BuyCarOrderDetailPresenter objects for Dagger from six providers held in final fields.
 * The static create wraps the providers in a factory without calling any of them. Each get() or
 * create() call then pulls the model and view to run the presenter's constructor. After that it
 * pulls the other four values and passes each to BuyCarOrderDetailPresenterMembersInjector, which
 * writes it into a presenter field. Nothing is cached here, so every call returns a new presenter
 * and calls each provider's get() exactly once.
 */
package com.galrimex.autocode.order.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.order.mvp.contract.BuyCarOrderDetailContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyCarOrderDetailPresenterFactory implements dagger.internal.Factory<BuyCarOrderDetailPresenter> {
  /**
   * The model and view providers feed the constructor; the other four feed field writes after
   * construction.
   */
  private final javax.inject.Provider<BuyCarOrderDetailContract.Model> modelProvider;

  private final javax.inject.Provider<BuyCarOrderDetailContract.View2> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public BuyCarOrderDetailPresenterFactory(
      javax.inject.Provider<BuyCarOrderDetailContract.Model> modelProvider,
      javax.inject.Provider<BuyCarOrderDetailContract.View2> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BuyCarOrderDetailPresenter get() {
    // Delegates so that Provider callers and direct callers share one construction path.
    return create();
  }

  public BuyCarOrderDetailPresenter create() {
    // Constructor arguments are resolved first; the field writes below run only after the
    // constructor returns, so the constructor cannot see those four fields set.
    BuyCarOrderDetailPresenter instance =
        new BuyCarOrderDetailPresenter(modelProvider.get(), viewProvider.get());
    // Field writes go in a fixed order: error handler, application, the ImageLoader through
    // injectHttpHandler, then the AppManager through injectImageLoader.
    BuyCarOrderDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BuyCarOrderDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BuyCarOrderDetailPresenterMembersInjector.injectHttpHandler(instance, imageLoaderProvider.get());
    BuyCarOrderDetailPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    return instance;
  }

  public static BuyCarOrderDetailPresenterFactory create(
      javax.inject.Provider<BuyCarOrderDetailContract.Model> modelProvider,
      javax.inject.Provider<BuyCarOrderDetailContract.View2> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Only stores the providers; nothing is resolved until get() or create() runs on the result.
    return new BuyCarOrderDetailPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
