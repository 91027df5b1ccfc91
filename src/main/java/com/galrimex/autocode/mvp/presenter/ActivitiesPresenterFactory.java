/*
 * Builds ActivitiesPresenter objects for Dagger. The constructor only stores six providers. Each
 * get() call goes through createPresenter(), which passes the data source and view into the
 * presenter's constructor. It then hands the other four dependencies to
 * ActivitiesPresenterMembersInjector, which sets them as fields. No presenter is cached, so every
 * get() yields a new instance and calls each provider once.
 */
package com.galrimex.autocode.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.mvp.contract.ActivitiesContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivitiesPresenterFactory implements Factory<ActivitiesPresenter> {
  /**
   * Supplies the first constructor argument of the presenter, the ActivitiesDataSource model.
   */
  private final Provider<ActivitiesContract.ActivitiesDataSource> modelProvider;

  private final Provider<ActivitiesContract.ActivitiesView> viewProvider;

  /**
   * This and the next three providers are not constructor arguments. Their values are written into
   * presenter fields after construction.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Stores the providers without calling any of them. A null provider is not rejected here and
   * only fails with a NullPointerException when get() runs.
   */
  public ActivitiesPresenterFactory(
      Provider<ActivitiesContract.ActivitiesDataSource> modelProvider,
      Provider<ActivitiesContract.ActivitiesView> viewProvider,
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
  public ActivitiesPresenter get() {
    return createPresenter();
  }

  /**
   * The four injected fields are assigned only after the constructor returns, so they are still
   * unset while the ActivitiesPresenter constructor body runs. Providers are called in a fixed
   * order: model, view, error handler, application, image loader, app manager.
   */
  public ActivitiesPresenter createPresenter() {
    ActivitiesPresenter instance =
        new ActivitiesPresenter(modelProvider.get(), viewProvider.get());
    ActivitiesPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ActivitiesPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ActivitiesPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ActivitiesPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the public constructor. It takes the same six providers in
   * the same order and adds no checks or caching.
   */
  public static ActivitiesPresenterFactory create(
      Provider<ActivitiesContract.ActivitiesDataSource> modelProvider,
      Provider<ActivitiesContract.ActivitiesView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ActivitiesPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
