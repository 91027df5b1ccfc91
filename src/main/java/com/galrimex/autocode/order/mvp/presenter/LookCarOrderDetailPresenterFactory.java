/*
 * Creates LookCarOrderDetailPresenter objects for Dagger from six stored providers. The static
 * create captures the providers. Each get() delegates to create(), which calls the constructor
 * with the model and view and then uses LookCarOrderDetailPresenterMembersInjector to set the
 * error handler, application, ImageLoader and AppManager fields in that order. The factory holds
 * no result between calls, so every request yields a separate presenter with freshly fetched
 * dependencies.
 */
package com.galrimex.autocode.order.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.order.mvp.contract.LookCarOrderDetailContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LookCarOrderDetailPresenterFactory implements dagger.internal.Factory<LookCarOrderDetailPresenter> {
  private final javax.inject.Provider<LookCarOrderDetailContract.Model> modelProvider;

  /**
   * The view arrives through a provider typed on the contract's View2 and goes to the constructor
   * as its second argument.
   */
  private final javax.inject.Provider<LookCarOrderDetailContract.View2> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public LookCarOrderDetailPresenterFactory(
      javax.inject.Provider<LookCarOrderDetailContract.Model> modelProvider,
      javax.inject.Provider<LookCarOrderDetailContract.View2> viewProvider,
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
  public LookCarOrderDetailPresenter get() {
    // Forwards to create() so the Provider contract and explicit callers behave the same.
    return create();
  }

  public LookCarOrderDetailPresenter create() {
    // Construction needs only the model and view; the remaining dependencies are injected
    // afterwards.
    LookCarOrderDetailPresenter instance =
        new LookCarOrderDetailPresenter(modelProvider.get(), viewProvider.get());
    // The order is fixed: error handler, application, then the ImageLoader through
    // injectHttpHandler and the AppManager through injectImageLoader.
    LookCarOrderDetailPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    LookCarOrderDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LookCarOrderDetailPresenterMembersInjector.injectHttpHandler(instance, imageLoaderProvider.get());
    LookCarOrderDetailPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    return instance;
  }

  public static LookCarOrderDetailPresenterFactory create(
      javax.inject.Provider<LookCarOrderDetailContract.Model> modelProvider,
      javax.inject.Provider<LookCarOrderDetailContract.View2> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Stores the providers; none is called until a presenter is requested.
    return new LookCarOrderDetailPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
