/*
 * Wires a GalriMexMoneyPresenter from the PointContract model and view plus four framework
 * services, which are assigned through MoneyPresenterMembersInjector once the constructor has
 * returned. The providers are saved by the constructor or create and queried only inside
 * createPresenter, in the order model, view, error handler, application, image loader, app
 * manager. The class name says Money, but the types it handles come from PointContract and the
 * presenter built is GalriMexMoneyPresenter.
 */
package com.galrimex.autocode.wallet.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.wallet.mvp.contract.PointContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a fresh GalriMexMoneyPresenter on every call, pulling each dependency from its provider
 * at creation time rather than holding one instance.
 */
public final class MoneyPresenterFactory implements dagger.internal.Factory {
  /**
   * PointModel and PointView are the two dependencies passed to the presenter constructor; the
   * remaining providers serve field injection.
   */
  private final javax.inject.Provider<PointContract.PointModel> modelProvider;
  private final javax.inject.Provider<PointContract.PointView> viewProvider;
  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public MoneyPresenterFactory(
      javax.inject.Provider<PointContract.PointModel> modelProvider,
      javax.inject.Provider<PointContract.PointView> viewProvider,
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

  /**
   * Raw Factory contract, so the result is typed Object; createPresenter gives the same object
   * typed as GalriMexMoneyPresenter.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * Static counterpart of the constructor; it only stores the six providers.
   */
  public static MoneyPresenterFactory create(
      javax.inject.Provider<PointContract.PointModel> modelProvider,
      javax.inject.Provider<PointContract.PointView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider)
  {
    return new MoneyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public GalriMexMoneyPresenter createPresenter()
  {
    GalriMexMoneyPresenter instance = new GalriMexMoneyPresenter(modelProvider.get(), viewProvider.get());
    // These assignments happen after the constructor, so during construction the four fields have
    // not yet been set by this factory; a throwing provider leaves the instance unreturned.
    MoneyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MoneyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MoneyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MoneyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
