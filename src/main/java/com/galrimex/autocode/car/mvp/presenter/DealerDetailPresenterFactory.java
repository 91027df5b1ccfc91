package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a DealerDetailPresenter from the DealerDetailContract model and view; each b() call makes
 * a new presenter.
 */
public final class DealerDetailPresenterFactory implements a.a.b
{
  private final javax.a.a_2<com.galrimex.autocode.car.mvp.contract.DealerDetailContract.Model> modelProvider;

  private final javax.a.a_2<com.galrimex.autocode.car.mvp.contract.DealerDetailContract.View2> repositoryProvider;

  private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final javax.a.a_2<Application> applicationProvider;

  private final javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider;

  private final javax.a.a_2<com.jess.arms.b.d> appManagerProvider;

  /**
   * Delegates to createPresenter, so every instance gets the same four field injections.
   */
  @Override
  public Object b()
  {
    return createPresenter();
  }

  public DealerDetailPresenterFactory(javax.a.a_2<com.galrimex.autocode.car.mvp.contract.DealerDetailContract.Model> modelProvider, javax.a.a_2<com.galrimex.autocode.car.mvp.contract.DealerDetailContract.View2> repositoryProvider, javax.a.a_2<RxErrorHandler> errorHandlerProvider, javax.a.a_2<Application> applicationProvider, javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider, javax.a.a_2<com.jess.arms.b.d> appManagerProvider)
  {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public DealerDetailPresenter createPresenter()
  {
    // The model and view are fixed at construction; the other four dependencies arrive afterwards
    // through the injector.
    DealerDetailPresenter presenter = new DealerDetailPresenter(modelProvider.b(), repositoryProvider.b());
    DealerDetailPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.b());
    DealerDetailPresenterMembersInjector.injectApplication(presenter, applicationProvider.b());
    // The image-loader provider goes to injectRepositoryManager, so the value stored there is the
    // com.jess.arms.http.a.b instance.
    DealerDetailPresenterMembersInjector.injectRepositoryManager(presenter, imageLoaderProvider.b());
    DealerDetailPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.b());
    return presenter;
  }

  /**
   * Static creator; its parameter order must match the constructor's.
   */
  public static DealerDetailPresenterFactory create(javax.a.a_2<com.galrimex.autocode.car.mvp.contract.DealerDetailContract.Model> modelProvider, javax.a.a_2<com.galrimex.autocode.car.mvp.contract.DealerDetailContract.View2> repositoryProvider, javax.a.a_2<RxErrorHandler> errorHandlerProvider, javax.a.a_2<Application> applicationProvider, javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider, javax.a.a_2<com.jess.arms.b.d> appManagerProvider)
  {
    return new DealerDetailPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
