package com.galrimex.autocode.order.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.order.mvp.contract.LookCarOrderContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a LookCarOrderPresenter. Each call to b() or create() makes a new instance and pulls a
 * fresh value from every provider.
 */
public final class LookCarOrderPresenterFactory implements a.a.b<LookCarOrderPresenter> {
  private final javax.a.a_2<LookCarOrderContract.Model> modelProvider;

  private final javax.a.a_2<LookCarOrderContract.View2> viewProvider;

  private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final javax.a.a_2<Application> applicationProvider;

  private final javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider;

  private final javax.a.a_2<com.jess.arms.b.d> appManagerProvider;

  public LookCarOrderPresenterFactory(
      javax.a.a_2<LookCarOrderContract.Model> modelProvider,
      javax.a.a_2<LookCarOrderContract.View2> viewProvider,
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
   * The provider entry point. It just delegates to create().
   */
  @Override
  public LookCarOrderPresenter b() {
    return create();
  }

  /**
   * The model and view are passed to the constructor first. The other four values are assigned
   * afterwards, so the constructor must not rely on them.
   */
  public LookCarOrderPresenter create() {
    LookCarOrderPresenter instance =
        new LookCarOrderPresenter(modelProvider.b(), viewProvider.b());
    LookCarOrderPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.b());
    LookCarOrderPresenterMembersInjector.injectApplication(instance, applicationProvider.b());
    // The com.jess.arms.http.a.b value ends up in the presenter's imageLoader field.
    LookCarOrderPresenterMembersInjector.injectHttpHandler(instance, imageLoaderProvider.b());
    // The com.jess.arms.b.d value ends up in the presenter's appManager field.
    LookCarOrderPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.b());
    return instance;
  }

  /**
   * A static shortcut for the constructor. No provider is called until create() runs.
   */
  public static LookCarOrderPresenterFactory create(
      javax.a.a_2<LookCarOrderContract.Model> modelProvider,
      javax.a.a_2<LookCarOrderContract.View2> viewProvider,
      javax.a.a_2<RxErrorHandler> errorHandlerProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider,
      javax.a.a_2<com.jess.arms.b.d> appManagerProvider) {
    return new LookCarOrderPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
