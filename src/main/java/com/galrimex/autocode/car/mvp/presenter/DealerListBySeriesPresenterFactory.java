package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.car.mvp.contract.DealerListContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a separate presenter on each get(). It keeps only the six providers and never the
 * presenters it builds.
 */
public final class DealerListBySeriesPresenterFactory implements a.a.b {
  private final javax.a.a_2<DealerListContract.Model> modelProvider;

  private final javax.a.a_2<DealerListContract.View2> rootViewProvider;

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
   * Only stores the providers. Resolving them is deferred to get(), so a failing dependency
   * surfaces there and not at construction.
   */
  public DealerListBySeriesPresenterFactory(javax.a.a_2<DealerListContract.Model> modelProvider,
      javax.a.a_2<DealerListContract.View2> rootViewProvider,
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
   * The constructor receives the model and the view. The fields injected afterwards are null while
   * the constructor runs, so it must not use them.
   */
  public DealerListBySeriesPresenter get() {
    DealerListBySeriesPresenter instance =
        new DealerListBySeriesPresenter(modelProvider.b(), rootViewProvider.b());
    // Members are injected in a fixed order: error handler, application, repository manager, app
    // manager. Each comes from one provider call.
    DealerListBySeriesPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.b());
    DealerListBySeriesPresenterMembersInjector.injectApplication(
        instance, applicationProvider.b());
    DealerListBySeriesPresenterMembersInjector.injectRepositoryManager(
        instance, repositoryManagerProvider.b());
    DealerListBySeriesPresenterMembersInjector.injectAppManager(instance, appManagerProvider.b());
    // At this point every injected field holds whatever its provider returned, which may be null.
    return instance;
  }

  /**
   * Equivalent to calling the constructor directly. Each call yields a new factory.
   */
  public static DealerListBySeriesPresenterFactory create(
      javax.a.a_2<DealerListContract.Model> modelProvider,
      javax.a.a_2<DealerListContract.View2> rootViewProvider,
      javax.a.a_2<RxErrorHandler> errorHandlerProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.jess.arms.http.a.b> repositoryManagerProvider,
      javax.a.a_2<com.jess.arms.b.d> appManagerProvider) {
    return new DealerListBySeriesPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }
}
