/*
 * Provides InvitePresenter instances via Dagger's Factory. Six providers are held, and get()
 * always delegates to createPresenter(). That method builds the presenter from the
 * InviteDataSource and InviteView, then sets the error handler, application, image loader and app
 * manager through InvitePresenterMembersInjector. Since nothing is cached, each get() makes a new
 * presenter and calls all six providers once.
 */
package com.galrimex.autocode.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.mvp.contract.InviteContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvitePresenterFactory implements Factory<InvitePresenter> {
  /**
   * Supplies the InviteDataSource model used as the first constructor argument.
   */
  private final Provider<InviteContract.InviteDataSource> modelProvider;

  private final Provider<InviteContract.InviteView> viewProvider;

  /**
   * First of four providers whose values are set as fields rather than passed to the constructor.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * No provider is invoked during construction. Null providers are only detected when get()
   * dereferences them.
   */
  public InvitePresenterFactory(
      Provider<InviteContract.InviteDataSource> modelProvider,
      Provider<InviteContract.InviteView> viewProvider,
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
  public InvitePresenter get() {
    return createPresenter();
  }

  /**
   * The constructor finishes before any of the four fields is assigned, so those fields are unset
   * inside it. Providers are called model, view, error handler, application, image loader, then
   * app manager.
   */
  public InvitePresenter createPresenter() {
    InvitePresenter instance =
        new InvitePresenter(modelProvider.get(), viewProvider.get());
    InvitePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InvitePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    InvitePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InvitePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor with the same six providers in the same order.
   */
  public static InvitePresenterFactory create(
      Provider<InviteContract.InviteDataSource> modelProvider,
      Provider<InviteContract.InviteView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new InvitePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
