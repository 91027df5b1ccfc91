/*
 * Builds SpecialCustomizedPresenter instances from six providers, and only get does any work. It
 * takes the ShareContract model and View2 for the constructor. It then uses
 * SpecialCustomizedPresenterMembersInjector to assign the error handler, application, image loader
 * and app manager before returning the presenter.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.car.mvp.contract.ShareContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialCustomizedPresenterFactory implements dagger.internal.Factory {
  /**
   * Final fields that the constructor sets once and every get call reads.
   */
  private final javax.inject.Provider<ShareContract.Model> modelProvider;

  private final javax.inject.Provider<ShareContract.View2> rootViewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  // Untyped provider entry point; builds a new presenter.
  public SpecialCustomizedPresenterFactory(javax.inject.Provider<ShareContract.Model> modelProvider,
      javax.inject.Provider<ShareContract.View2> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Only saves the providers; none is called until get.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public SpecialCustomizedPresenter get() {
    // The constructor receives the model and then the view, each obtained with one provider call.
    SpecialCustomizedPresenter instance =
        new SpecialCustomizedPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection comes after construction, so the presenter's constructor does not see the
    // values set here.
    SpecialCustomizedPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    SpecialCustomizedPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    SpecialCustomizedPresenterMembersInjector.injectRepositoryManager(
        instance, repositoryManagerProvider.get());
    // With the app manager set, all four injected fields have been assigned in a fixed order:
    // error handler, application, image loader, app manager.
    SpecialCustomizedPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // No caching: each call to get yields a new presenter.
    return instance;
  }

  /**
   * Static alternative to the constructor with the same provider order.
   */
  public static SpecialCustomizedPresenterFactory create(
      javax.inject.Provider<ShareContract.Model> modelProvider,
      javax.inject.Provider<ShareContract.View2> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new SpecialCustomizedPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }
}
