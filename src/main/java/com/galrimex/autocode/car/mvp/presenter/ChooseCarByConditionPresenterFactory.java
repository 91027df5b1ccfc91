/*
 * Builds a ChooseCarByConditionPresenter for Dagger. The Model and View2 values from the first two
 * providers go into the constructor. Four more provider values are then written into fields
 * through ChooseCarByConditionPresenterMembersInjector. Nothing is cached, so each get() asks
 * every provider again and returns a new presenter.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.car.mvp.contract.ConditionContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseCarByConditionPresenterFactory implements Factory<ChooseCarByConditionPresenter> {
  private final Provider<ConditionContract.Model> conditionModelProvider;

  /**
   * Named for a car model but typed as the View2 view; its value becomes the presenter's second
   * constructor argument.
   */
  private final Provider<ConditionContract.View2> carModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Only stores the six providers; none of them is called until a presenter is requested.
   */
  public ChooseCarByConditionPresenterFactory(Provider<ConditionContract.Model> conditionModelProvider,
      Provider<ConditionContract.View2> carModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.conditionModelProvider = conditionModelProvider;
    this.carModelProvider = carModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ChooseCarByConditionPresenter get() {
    return newChooseCarByConditionPresenter();
  }

  /**
   * The instance must exist before its fields can be injected, so construction comes first, then
   * the four field writes in fixed order. The presenter is returned only after all of them
   * succeed; a provider that throws stops the build before anything is handed out.
   */
  public ChooseCarByConditionPresenter newChooseCarByConditionPresenter() {
    ChooseCarByConditionPresenter instance = new ChooseCarByConditionPresenter(conditionModelProvider.get(), carModelProvider.get());
    ChooseCarByConditionPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChooseCarByConditionPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    ChooseCarByConditionPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    ChooseCarByConditionPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor that wraps the same six providers in a new factory.
   */
  public static ChooseCarByConditionPresenterFactory create(Provider<ConditionContract.Model> conditionModelProvider,
      Provider<ConditionContract.View2> carModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ChooseCarByConditionPresenterFactory(conditionModelProvider, carModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
