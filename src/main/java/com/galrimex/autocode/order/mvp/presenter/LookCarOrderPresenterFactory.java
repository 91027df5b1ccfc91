/*
 * Supplies LookCarOrderPresenter instances for Dagger from six providers captured in final fields.
 * The static create wraps them; get() simply calls create(). That method constructs the presenter
 * from the model and view, then has LookCarOrderPresenterMembersInjector fill in the error
 * handler, application, ImageLoader and AppManager. Each call produces a new presenter, since this
 * factory keeps no instance.
 */
package com.galrimex.autocode.order.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.order.mvp.contract.LookCarOrderContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LookCarOrderPresenterFactory implements dagger.internal.Factory<LookCarOrderPresenter> {
  /**
   * Supplies the constructor's first argument; it is queried on every create() call.
   */
  private final javax.inject.Provider<LookCarOrderContract.Model> modelProvider;

  private final javax.inject.Provider<LookCarOrderContract.View2> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public LookCarOrderPresenterFactory(
      javax.inject.Provider<LookCarOrderContract.Model> modelProvider,
      javax.inject.Provider<LookCarOrderContract.View2> viewProvider,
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
  public LookCarOrderPresenter get() {
    // Shares the single construction path in create().
    return create();
  }

  public LookCarOrderPresenter create() {
    // Field injection follows construction, so the constructor works only with the model and view.
    LookCarOrderPresenter instance =
        new LookCarOrderPresenter(modelProvider.get(), viewProvider.get());
    // Each remaining provider is asked once, in this order, and its value is written into the new
    // presenter.
    LookCarOrderPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LookCarOrderPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LookCarOrderPresenterMembersInjector.injectHttpHandler(instance, imageLoaderProvider.get());
    LookCarOrderPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    return instance;
  }

  public static LookCarOrderPresenterFactory create(
      javax.inject.Provider<LookCarOrderContract.Model> modelProvider,
      javax.inject.Provider<LookCarOrderContract.View2> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Creating the factory calls no provider.
    return new LookCarOrderPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
