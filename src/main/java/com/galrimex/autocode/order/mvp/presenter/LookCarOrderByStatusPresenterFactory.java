package com.galrimex.autocode.order.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.order.mvp.contract.LookCarOrderByStatusContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a LookCarOrderByStatusPresenter. Each call to b() or create() makes a new instance and
 * pulls a fresh value from every provider.
 */
public final class LookCarOrderByStatusPresenterFactory implements a.a.b<LookCarOrderByStatusPresenter> {
  private final javax.a.a_2<LookCarOrderByStatusContract.Model> modelProvider;

  private final javax.a.a_2<LookCarOrderByStatusContract.View2> viewProvider;

  private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final javax.a.a_2<Application> applicationProvider;

  private final javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider;

  private final javax.a.a_2<com.jess.arms.b.d> appManagerProvider;

  public LookCarOrderByStatusPresenterFactory(
      javax.a.a_2<LookCarOrderByStatusContract.Model> modelProvider,
      javax.a.a_2<LookCarOrderByStatusContract.View2> viewProvider,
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
  public LookCarOrderByStatusPresenter b() {
    return create();
  }

  /**
   * The model and view go through the constructor. The error handler, application and the two arms
   * values are set afterwards, so the constructor cannot use them.
   */
  public LookCarOrderByStatusPresenter create() {
    LookCarOrderByStatusPresenter instance =
        new LookCarOrderByStatusPresenter(modelProvider.b(), viewProvider.b());
    LookCarOrderByStatusPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.b());
    LookCarOrderByStatusPresenterMembersInjector.injectApplication(
        instance, applicationProvider.b());
    // The com.jess.arms.http.a.b value ends up in the presenter's imageLoader field.
    LookCarOrderByStatusPresenterMembersInjector.injectHttpHandler(
        instance, imageLoaderProvider.b());
    // The com.jess.arms.b.d value ends up in the presenter's appManager field.
    LookCarOrderByStatusPresenterMembersInjector.injectImageLoader(
        instance, appManagerProvider.b());
    return instance;
  }

  /**
   * A static shortcut for the constructor. The providers are only kept here and are not called
   * until create() runs.
   */
  public static LookCarOrderByStatusPresenterFactory create(
      javax.a.a_2<LookCarOrderByStatusContract.Model> modelProvider,
      javax.a.a_2<LookCarOrderByStatusContract.View2> viewProvider,
      javax.a.a_2<RxErrorHandler> errorHandlerProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider,
      javax.a.a_2<com.jess.arms.b.d> appManagerProvider) {
    return new LookCarOrderByStatusPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
