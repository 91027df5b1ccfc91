/*
 * Supplies HomeChildPresenter instances to Dagger. The constructor keeps six providers, and each
 * get() goes to createPresenter(). That method constructs the presenter from a HomeContract data
 * source and view, then completes it by injecting four more fields through
 * HomeChildPresenterMembersInjector. The factory holds no presenter between calls, so each get()
 * returns a new one after calling each provider once.
 */
package com.galrimex.autocode.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.mvp.contract.HomeContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeChildPresenterFactory implements Factory<HomeChildPresenter> {
  /**
   * Gives the HomeDataSource passed as the first constructor argument.
   */
  private final Provider<HomeContract.HomeDataSource> modelProvider;

  /**
   * Gives the HomeView passed as the second constructor argument.
   */
  private final Provider<HomeContract.HomeView> viewProvider;

  /**
   * The remaining four providers are used only for field injection after construction.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Just stores references. A missing or null provider surfaces as a NullPointerException later,
   * during createPresenter().
   */
  public HomeChildPresenterFactory(
      Provider<HomeContract.HomeDataSource> modelProvider,
      Provider<HomeContract.HomeView> viewProvider,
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
  public HomeChildPresenter get() {
    return createPresenter();
  }

  /**
   * Fields are injected strictly after construction, so the HomeChildPresenter constructor runs
   * with those four fields unset. Call order is model, view, error handler, application, image
   * loader, app manager.
   */
  public HomeChildPresenter createPresenter() {
    HomeChildPresenter instance =
        new HomeChildPresenter(modelProvider.get(), viewProvider.get());
    HomeChildPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomeChildPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HomeChildPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomeChildPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor with identical arguments and order. No checks or caching are
   * added.
   */
  public static HomeChildPresenterFactory create(
      Provider<HomeContract.HomeDataSource> modelProvider,
      Provider<HomeContract.HomeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new HomeChildPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
