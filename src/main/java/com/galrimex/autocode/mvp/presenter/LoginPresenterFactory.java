/*
 * Builds LoginPresenter instances for Dagger. The six providers are captured at construction, and
 * get() hands off to createPresenter(). That method creates the presenter from the LoginDataSource
 * and LoginView, then injects the remaining four dependencies with LoginPresenterMembersInjector.
 * No instance is reused, so every get() returns a new presenter and calls each provider once.
 */
package com.galrimex.autocode.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.mvp.contract.LoginContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  /**
   * Supplies the LoginDataSource given to the presenter constructor. The same type feeds
   * BindOtherLoginPresenterFactory.
   */
  private final Provider<LoginContract.LoginDataSource> modelProvider;

  private final Provider<LoginContract.LoginView> viewProvider;

  /**
   * This and the next three providers are used for post-construction field injection only.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Stores references only. Any null provider fails later, at the first createPresenter() call.
   */
  public LoginPresenterFactory(
      Provider<LoginContract.LoginDataSource> modelProvider,
      Provider<LoginContract.LoginView> viewProvider,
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
  public LoginPresenter get() {
    return createPresenter();
  }

  /**
   * The four fields are set after the LoginPresenter constructor returns, so they are not
   * available inside it. Providers are invoked model, view, error handler, application, image
   * loader, app manager.
   */
  public LoginPresenter createPresenter() {
    LoginPresenter instance =
        new LoginPresenter(modelProvider.get(), viewProvider.get());
    LoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LoginPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creation method forwarding the six providers to the constructor, unchanged and in
   * order.
   */
  public static LoginPresenterFactory create(
      Provider<LoginContract.LoginDataSource> modelProvider,
      Provider<LoginContract.LoginView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new LoginPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
