package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.car.mvp.contract.ShareContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() returns a new presenter. The factory keeps only its providers.
 */
public final class SpecialCustomizedPresenterFactory implements a.a.b {
  private final javax.a.a_2<ShareContract.Model> modelProvider;

  private final javax.a.a_2<ShareContract.View2> rootViewProvider;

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
   * Only records the providers. Nothing is resolved until get(), which is where a bad binding
   * would show.
   */
  public SpecialCustomizedPresenterFactory(javax.a.a_2<ShareContract.Model> modelProvider,
      javax.a.a_2<ShareContract.View2> rootViewProvider,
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
   * The model and view come in through the constructor. The four remaining fields are still null
   * during construction and are filled in right after.
   */
  public SpecialCustomizedPresenter get() {
    SpecialCustomizedPresenter instance =
        new SpecialCustomizedPresenter(modelProvider.b(), rootViewProvider.b());
    // The four injections run in a fixed sequence, with one provider call each.
    SpecialCustomizedPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.b());
    SpecialCustomizedPresenterMembersInjector.injectApplication(
        instance, applicationProvider.b());
    SpecialCustomizedPresenterMembersInjector.injectRepositoryManager(
        instance, repositoryManagerProvider.b());
    SpecialCustomizedPresenterMembersInjector.injectAppManager(instance, appManagerProvider.b());
    return instance;
  }

  /**
   * Static form of the constructor. No instance is cached.
   */
  public static SpecialCustomizedPresenterFactory create(
      javax.a.a_2<ShareContract.Model> modelProvider,
      javax.a.a_2<ShareContract.View2> rootViewProvider,
      javax.a.a_2<RxErrorHandler> errorHandlerProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.jess.arms.http.a.b> repositoryManagerProvider,
      javax.a.a_2<com.jess.arms.b.d> appManagerProvider) {
    return new SpecialCustomizedPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }
}
