/*
 * Creates MinePresenter instances for Dagger. Six providers are stored, and get() calls
 * createPresenter(). That method constructs the presenter from the MineDataSource and MineView,
 * then fills four more fields through MinePresenterMembersInjector. Nothing is cached, so each
 * get() yields a new presenter and calls every provider once.
 */
package com.galrimex.autocode.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.mvp.contract.MineContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterFactory implements Factory<MinePresenter> {
  /**
   * Supplies the MineDataSource passed as the presenter's first constructor argument.
   */
  private final Provider<MineContract.MineDataSource> modelProvider;

  private final Provider<MineContract.MineView> viewProvider;

  /**
   * This and the next three providers serve only field injection after construction.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Only keeps the providers. A null provider raises a NullPointerException later, in
   * createPresenter().
   */
  public MinePresenterFactory(
      Provider<MineContract.MineDataSource> modelProvider,
      Provider<MineContract.MineView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MinePresenter get() {
    return createPresenter();
  }

  /**
   * Construction precedes field injection, so the four injected fields are unset while the
   * MinePresenter constructor runs. Provider order is model, view, error handler, application,
   * image loader, app manager.
   */
  public MinePresenter createPresenter() {
    MinePresenter instance =
        new MinePresenter(modelProvider.get(), viewProvider.get());
    MinePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MinePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MinePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MinePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor with the six providers in this order, with no added checks.
   */
  public static MinePresenterFactory create(
      Provider<MineContract.MineDataSource> modelProvider,
      Provider<MineContract.MineView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new MinePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
