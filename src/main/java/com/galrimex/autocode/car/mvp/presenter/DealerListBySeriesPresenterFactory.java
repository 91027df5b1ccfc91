/*
 * Produces DealerListBySeriesPresenter instances. The constructor and create just keep six
 * providers. The get method reads the DealerListContract model and View2 and constructs the
 * presenter with them. It then calls DealerListBySeriesPresenterMembersInjector four times to set
 * the error handler, application, image loader and app manager fields.
 */
package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.car.mvp.contract.DealerListContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DealerListBySeriesPresenterFactory implements dagger.internal.Factory {
  /**
   * Each provider field is final and set once, so the providers a factory uses cannot change after
   * creation.
   */
  private final javax.inject.Provider<DealerListContract.Model> modelProvider;

  private final javax.inject.Provider<DealerListContract.View2> rootViewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  // Untyped provider entry point; builds a new presenter.
  public DealerListBySeriesPresenterFactory(javax.inject.Provider<DealerListContract.Model> modelProvider,
      javax.inject.Provider<DealerListContract.View2> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // No provider is called here; values are requested only when get runs.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public DealerListBySeriesPresenter get() {
    // The presenter receives only its model and view at construction time.
    DealerListBySeriesPresenter instance =
        new DealerListBySeriesPresenter(modelProvider.get(), rootViewProvider.get());
    // Four injector calls follow, one provider.get each, in the order error handler, application,
    // image loader, app manager.
    DealerListBySeriesPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    DealerListBySeriesPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    DealerListBySeriesPresenterMembersInjector.injectRepositoryManager(
        instance, repositoryManagerProvider.get());
    DealerListBySeriesPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The presenter's four injected fields are all assigned at this point, and the factory keeps
    // no reference to it.
    return instance;
  }

  /**
   * Static entry that forwards the six providers unchanged to the constructor.
   */
  public static DealerListBySeriesPresenterFactory create(
      javax.inject.Provider<DealerListContract.Model> modelProvider,
      javax.inject.Provider<DealerListContract.View2> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new DealerListBySeriesPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }
}
