package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.car.mvp.contract.CarSeriesContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A new presenter is produced on every get(). The factory keeps no presenter.
 */
public final class CarCollectListPresenterFactory implements a.a.b {
  private final javax.a.a_2<CarSeriesContract.Model> modelProvider;

  private final javax.a.a_2<CarSeriesContract.View2> rootViewProvider;

  private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final javax.a.a_2<Application> applicationProvider;

  private final javax.a.a_2<com.jess.arms.http.a.b> repositoryManagerProvider;

  private final javax.a.a_2<com.jess.arms.b.d> appManagerProvider;

  // Untyped provider entry point; builds a new presenter.
  @Override
  public Object b() {
    return get();
  }

  /**
   * Only keeps the providers. They are invoked later, in get().
   */
  public CarCollectListPresenterFactory(javax.a.a_2<CarSeriesContract.Model> modelProvider,
      javax.a.a_2<CarSeriesContract.View2> rootViewProvider,
      javax.a.a_2<RxErrorHandler> errorHandlerProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.jess.arms.http.a.b> repositoryManagerProvider,
      javax.a.a_2<com.jess.arms.b.d> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The model and view are available in the constructor. The error handler, application and
   * managers are injected afterwards and are null while it runs.
   */
  public CarCollectListPresenter get() {
    CarCollectListPresenter instance =
        new CarCollectListPresenter(modelProvider.b(), rootViewProvider.b());
    // Member injection is a fixed sequence with one provider call per field.
    CarCollectListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.b());
    CarCollectListPresenterMembersInjector.injectApplication(instance, applicationProvider.b());
    CarCollectListPresenterMembersInjector.injectRepositoryManager(
        instance, repositoryManagerProvider.b());
    CarCollectListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.b());
    return instance;
  }

  /**
   * Same as calling the constructor. It returns a fresh factory.
   */
  public static CarCollectListPresenterFactory create(
      javax.a.a_2<CarSeriesContract.Model> modelProvider,
      javax.a.a_2<CarSeriesContract.View2> rootViewProvider,
      javax.a.a_2<RxErrorHandler> errorHandlerProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.jess.arms.http.a.b> repositoryManagerProvider,
      javax.a.a_2<com.jess.arms.b.d> appManagerProvider) {
    return new CarCollectListPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }
}
