/*
 * Produces LookCarOrderByStatusPresenter instances for Dagger from six providers given once at
 * construction. The static create only bundles the providers; work starts when get() is called,
 * which forwards to create(). create() builds the presenter from the model and view, then passes
 * the error handler, application, ImageLoader and AppManager to
 * LookCarOrderByStatusPresenterMembersInjector, which assigns them to fields. Because no instance
 * is kept, each call creates a fresh presenter, and any scoping must come from a wrapper around
 * this factory.
 */
package com.galrimex.autocode.order.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.order.mvp.contract.LookCarOrderByStatusContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LookCarOrderByStatusPresenterFactory implements dagger.internal.Factory<LookCarOrderByStatusPresenter> {
  /**
   * Only this provider and viewProvider are needed to run the presenter's constructor.
   */
  private final javax.inject.Provider<LookCarOrderByStatusContract.Model> modelProvider;

  private final javax.inject.Provider<LookCarOrderByStatusContract.View2> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public LookCarOrderByStatusPresenterFactory(
      javax.inject.Provider<LookCarOrderByStatusContract.Model> modelProvider,
      javax.inject.Provider<LookCarOrderByStatusContract.View2> viewProvider,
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
  public LookCarOrderByStatusPresenter get() {
    // Both entry points share one construction path, so changes to create() apply to get() as
    // well.
    return create();
  }

  public LookCarOrderByStatusPresenter create() {
    // The model and view providers are queried in argument order, model first, before any field is
    // set.
    LookCarOrderByStatusPresenter instance =
        new LookCarOrderByStatusPresenter(modelProvider.get(), viewProvider.get());
    // These four writes happen after construction in a fixed order; each provider's get() runs
    // once per create() call.
    LookCarOrderByStatusPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    LookCarOrderByStatusPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    LookCarOrderByStatusPresenterMembersInjector.injectHttpHandler(
        instance, imageLoaderProvider.get());
    LookCarOrderByStatusPresenterMembersInjector.injectImageLoader(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without invoking them, so building the factory has no side effects.
   */
  public static LookCarOrderByStatusPresenterFactory create(
      javax.inject.Provider<LookCarOrderByStatusContract.Model> modelProvider,
      javax.inject.Provider<LookCarOrderByStatusContract.View2> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new LookCarOrderByStatusPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
