/*
 * Produces BindOtherLoginPresenter instances for Dagger. This presenter pairs a
 * LoginContract.LoginDataSource model with a SimpleContract.SimpleView view rather than a
 * login-specific view. Every get() runs createPresenter(), which constructs the presenter from
 * those two and then sets the remaining four dependencies via
 * BindOtherLoginPresenterMembersInjector. No instance is retained, so repeated get() calls create
 * repeated presenters, each call invoking all six providers once.
 */
package com.galrimex.autocode.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.mvp.contract.LoginContract;
import com.galrimex.autocode.mvp.contract.SimpleContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindOtherLoginPresenterFactory implements Factory<BindOtherLoginPresenter> {
  /**
   * Model provider typed to the login data source, shared in type with LoginPresenterFactory.
   */
  private final Provider<LoginContract.LoginDataSource> modelProvider;

  /**
   * The view comes from SimpleContract, so the presenter only relies on that simpler view
   * contract.
   */
  private final Provider<SimpleContract.SimpleView> viewProvider;

  /**
   * This and the following three providers supply field-injected members, set after the
   * constructor.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Keeps the six providers as given. Nothing is resolved or null-checked until get() is called.
   */
  public BindOtherLoginPresenterFactory(
      Provider<LoginContract.LoginDataSource> modelProvider,
      Provider<SimpleContract.SimpleView> viewProvider,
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
  public BindOtherLoginPresenter get() {
    return createPresenter();
  }

  /**
   * The presenter is created before any field is injected, so its constructor cannot see the error
   * handler, application, image loader or app manager. Providers run in order: model, view, error
   * handler, application, image loader, app manager.
   */
  public BindOtherLoginPresenter createPresenter() {
    BindOtherLoginPresenter instance =
        new BindOtherLoginPresenter(modelProvider.get(), viewProvider.get());
    BindOtherLoginPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    BindOtherLoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BindOtherLoginPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BindOtherLoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory method that forwards its six providers unchanged to the constructor.
   */
  public static BindOtherLoginPresenterFactory create(
      Provider<LoginContract.LoginDataSource> modelProvider,
      Provider<SimpleContract.SimpleView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new BindOtherLoginPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
