package com.galrimex.autocode.wallet.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.wallet.mvp.contract.PointContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a fresh GalriMexMoneyPresenter on every call, pulling each dependency from its provider
 * at creation time rather than holding one instance.
 */
public final class MoneyPresenterFactory implements a.a.b {
  private final javax.a.a_2<PointContract.Model> modelProvider;
  private final javax.a.a_2<PointContract.View2> viewProvider;
  private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;
  private final javax.a.a_2<Application> applicationProvider;
  private final javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider;
  private final javax.a.a_2<com.jess.arms.b.d> appManagerProvider;

  public MoneyPresenterFactory(
      javax.a.a_2<PointContract.Model> modelProvider,
      javax.a.a_2<PointContract.View2> viewProvider,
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
   * Generic entry point used by the injection interface; it returns a new presenter each time,
   * never a cached one.
   */
  @Override
  public Object b() {
    return createPresenter();
  }

  /**
   * Static shortcut that only forwards to the constructor; all six providers must be non-null
   * before createPresenter runs.
   */
  public static MoneyPresenterFactory create(
      javax.a.a_2<PointContract.Model> modelProvider,
      javax.a.a_2<PointContract.View2> viewProvider,
      javax.a.a_2<RxErrorHandler> errorHandlerProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider,
      javax.a.a_2<com.jess.arms.b.d> appManagerProvider)
  {
    return new MoneyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Model and view go through the constructor first; the remaining four fields are set afterwards,
   * so the constructor must not use errorHandler, application, imageLoader or appManager.
   */
  public GalriMexMoneyPresenter createPresenter()
  {
    GalriMexMoneyPresenter instance = new GalriMexMoneyPresenter(modelProvider.b(), viewProvider.b());
    MoneyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.b());
    MoneyPresenterMembersInjector.injectApplication(instance, applicationProvider.b());
    MoneyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.b());
    MoneyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.b());
    return instance;
  }
}
