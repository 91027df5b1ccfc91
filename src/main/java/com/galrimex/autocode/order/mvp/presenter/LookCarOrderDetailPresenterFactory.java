package com.galrimex.autocode.order.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.order.mvp.contract.LookCarOrderDetailContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a LookCarOrderDetailPresenter. Each call to b() or create() makes a new instance and
 * pulls a fresh value from every provider.
 */
public final class LookCarOrderDetailPresenterFactory implements a.a.b<LookCarOrderDetailPresenter> {
  private final javax.a.a_2<LookCarOrderDetailContract.Model> modelProvider;

  private final javax.a.a_2<LookCarOrderDetailContract.View2> viewProvider;

  private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final javax.a.a_2<Application> applicationProvider;

  private final javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider;

  private final javax.a.a_2<com.jess.arms.b.d> appManagerProvider;

  public LookCarOrderDetailPresenterFactory(
      javax.a.a_2<LookCarOrderDetailContract.Model> modelProvider,
      javax.a.a_2<LookCarOrderDetailContract.View2> viewProvider,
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
  public LookCarOrderDetailPresenter b() {
    return create();
  }

  /**
   * The model and view are constructor arguments. The four remaining values are assigned after
   * construction, so the constructor cannot read them.
   */
  public LookCarOrderDetailPresenter create() {
    LookCarOrderDetailPresenter instance =
        new LookCarOrderDetailPresenter(modelProvider.b(), viewProvider.b());
    LookCarOrderDetailPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.b());
    LookCarOrderDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.b());
    // The com.jess.arms.http.a.b value ends up in the presenter's imageLoader field.
    LookCarOrderDetailPresenterMembersInjector.injectHttpHandler(instance, imageLoaderProvider.b());
    // The com.jess.arms.b.d value ends up in the presenter's appManager field.
    LookCarOrderDetailPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.b());
    return instance;
  }

  /**
   * A static shortcut for the constructor. No provider is called until create() runs.
   */
  public static LookCarOrderDetailPresenterFactory create(
      javax.a.a_2<LookCarOrderDetailContract.Model> modelProvider,
      javax.a.a_2<LookCarOrderDetailContract.View2> viewProvider,
      javax.a.a_2<RxErrorHandler> errorHandlerProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider,
      javax.a.a_2<com.jess.arms.b.d> appManagerProvider) {
    return new LookCarOrderDetailPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
