package com.galrimex.autocode.order.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.order.mvp.contract.BuyCarOrderDetailContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a BuyCarOrderDetailPresenter from six providers. Each call to b() or create() makes a new
 * presenter and pulls a fresh value from every provider.
 */
public final class BuyCarOrderDetailPresenterFactory implements a.a.b<BuyCarOrderDetailPresenter> {
  private final javax.a.a_2<BuyCarOrderDetailContract.Model> modelProvider;

  private final javax.a.a_2<BuyCarOrderDetailContract.View2> viewProvider;

  private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final javax.a.a_2<Application> applicationProvider;

  private final javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider;

  private final javax.a.a_2<com.jess.arms.b.d> appManagerProvider;

  public BuyCarOrderDetailPresenterFactory(
      javax.a.a_2<BuyCarOrderDetailContract.Model> modelProvider,
      javax.a.a_2<BuyCarOrderDetailContract.View2> viewProvider,
      javax.a.a_2<RxErrorHandler> errorHandlerProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider,
      javax.a.a_2<com.jess.arms.b.d> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The provider entry point. It just delegates to create(), so both give the same result.
   */
  @Override
  public BuyCarOrderDetailPresenter b() {
    return create();
  }

  /**
   * The model and view go through the constructor, so they are set before any field below. The
   * other four values are assigned after construction, so the constructor must not read them.
   */
  public BuyCarOrderDetailPresenter create() {
    BuyCarOrderDetailPresenter instance =
        new BuyCarOrderDetailPresenter(modelProvider.b(), viewProvider.b());
    BuyCarOrderDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.b());
    BuyCarOrderDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.b());
    // The com.jess.arms.http.a.b value is passed to injectHttpHandler, which stores it in the
    // presenter's imageLoader field.
    BuyCarOrderDetailPresenterMembersInjector.injectHttpHandler(instance, imageLoaderProvider.b());
    // The com.jess.arms.b.d value is passed to injectImageLoader, which stores it in the
    // presenter's appManager field.
    BuyCarOrderDetailPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.b());
    return instance;
  }

  /**
   * A static shortcut for the constructor. The providers are stored as given and are not called
   * until create() runs.
   */
  public static BuyCarOrderDetailPresenterFactory create(
      javax.a.a_2<BuyCarOrderDetailContract.Model> modelProvider,
      javax.a.a_2<BuyCarOrderDetailContract.View2> viewProvider,
      javax.a.a_2<RxErrorHandler> errorHandlerProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider,
      javax.a.a_2<com.jess.arms.b.d> appManagerProvider) {
    return new BuyCarOrderDetailPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
