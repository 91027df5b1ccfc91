package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.car.mvp.contract.CarGoodsPageContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new presenter on every get() call. The six providers are held for the factory's whole
 * life and are read again on each call.
 */
public final class DealerGoodsPresenterFactory implements a.a.b {
  private final javax.a.a_2<CarGoodsPageContract.Model> modelProvider;

  private final javax.a.a_2<CarGoodsPageContract.View2> rootViewProvider;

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
   * Stores the providers without calling them, so no dependency is resolved until get() runs. Null
   * providers are not rejected here; they fail later, inside get().
   */
  public DealerGoodsPresenterFactory(javax.a.a_2<CarGoodsPageContract.Model> modelProvider,
      javax.a.a_2<CarGoodsPageContract.View2> rootViewProvider,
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
   * The model and view go in through the constructor, so the constructor body sees them. The other
   * four fields are still null until the injector calls below run, so the constructor must not use
   * them.
   */
  public DealerGoodsPresenter get() {
    DealerGoodsPresenter instance =
        new DealerGoodsPresenter(modelProvider.b(), rootViewProvider.b());
    // Each provider is asked once per get(). Whether two presenters share a handler depends only
    // on that provider.
    DealerGoodsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.b());
    DealerGoodsPresenterMembersInjector.injectApplication(instance, applicationProvider.b());
    DealerGoodsPresenterMembersInjector.injectRepositoryManager(
        instance, repositoryManagerProvider.b());
    DealerGoodsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.b());
    // Returned only after all four members are set, so callers never see a half-injected
    // presenter.
    return instance;
  }

  /**
   * Static counterpart of the constructor. It returns a fresh factory each time and caches
   * nothing.
   */
  public static DealerGoodsPresenterFactory create(
      javax.a.a_2<CarGoodsPageContract.Model> modelProvider,
      javax.a.a_2<CarGoodsPageContract.View2> rootViewProvider,
      javax.a.a_2<RxErrorHandler> errorHandlerProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.jess.arms.http.a.b> repositoryManagerProvider,
      javax.a.a_2<com.jess.arms.b.d> appManagerProvider) {
    return new DealerGoodsPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }
}
