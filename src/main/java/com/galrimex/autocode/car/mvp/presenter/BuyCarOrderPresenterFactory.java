package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a BuyCarOrderPresenter from six providers; each call to b() yields a new, fully injected
 * presenter rather than a cached one.
 */
public final class BuyCarOrderPresenterFactory implements a.a.b
{
  private final javax.a.a_2<com.galrimex.autocode.car.mvp.contract.BuyCarContract.Model> modelProvider;

  private final javax.a.a_2<com.galrimex.autocode.car.mvp.contract.BuyCarContract.View2> repositoryProvider;

  private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final javax.a.a_2<Application> applicationProvider;

  private final javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider;

  private final javax.a.a_2<com.jess.arms.b.d> appManagerProvider;

  /**
   * Interface entry point; it only delegates, so all construction rules live in createPresenter.
   */
  @Override
  public Object b()
  {
    return createPresenter();
  }

  public BuyCarOrderPresenterFactory(javax.a.a_2<com.galrimex.autocode.car.mvp.contract.BuyCarContract.Model> modelProvider, javax.a.a_2<com.galrimex.autocode.car.mvp.contract.BuyCarContract.View2> repositoryProvider, javax.a.a_2<RxErrorHandler> errorHandlerProvider, javax.a.a_2<Application> applicationProvider, javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider, javax.a.a_2<com.jess.arms.b.d> appManagerProvider)
  {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public BuyCarOrderPresenter createPresenter()
  {
    // The model and view go through the constructor, so the presenter has them before any field
    // injection runs.
    BuyCarOrderPresenter presenter = new BuyCarOrderPresenter(modelProvider.b(), repositoryProvider.b());
    BuyCarOrderPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.b());
    BuyCarOrderPresenterMembersInjector.injectApplication(presenter, applicationProvider.b());
    // The image-loader provider is passed to injectRepositoryManager here, so whatever that method
    // stores receives the com.jess.arms.http.a.b instance.
    BuyCarOrderPresenterMembersInjector.injectRepositoryManager(presenter, imageLoaderProvider.b());
    // Providers are read in field order, one b() call each per presenter.
    BuyCarOrderPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.b());
    return presenter;
  }

  /**
   * Static creator matching the constructor argument for argument; keep the two parameter lists in
   * the same order.
   */
  public static BuyCarOrderPresenterFactory create(javax.a.a_2<com.galrimex.autocode.car.mvp.contract.BuyCarContract.Model> modelProvider, javax.a.a_2<com.galrimex.autocode.car.mvp.contract.BuyCarContract.View2> repositoryProvider, javax.a.a_2<RxErrorHandler> errorHandlerProvider, javax.a.a_2<Application> applicationProvider, javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider, javax.a.a_2<com.jess.arms.b.d> appManagerProvider)
  {
    return new BuyCarOrderPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
