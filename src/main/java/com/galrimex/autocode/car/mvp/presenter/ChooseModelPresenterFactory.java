package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ChooseModelPresenter against the CarModelYearContract model and view; each b() call
 * makes a new instance.
 */
public final class ChooseModelPresenterFactory implements a.a.b
{
  private final javax.a.a_2<com.galrimex.autocode.car.mvp.contract.CarModelYearContract.Model> modelProvider;

  private final javax.a.a_2<com.galrimex.autocode.car.mvp.contract.CarModelYearContract.View2> repositoryProvider;

  private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final javax.a.a_2<Application> applicationProvider;

  private final javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider;

  private final javax.a.a_2<com.jess.arms.b.d> appManagerProvider;

  /**
   * Delegates to createPresenter so the interface and direct callers get the same construction
   * path.
   */
  @Override
  public Object b()
  {
    return createPresenter();
  }

  public ChooseModelPresenterFactory(javax.a.a_2<com.galrimex.autocode.car.mvp.contract.CarModelYearContract.Model> modelProvider, javax.a.a_2<com.galrimex.autocode.car.mvp.contract.CarModelYearContract.View2> repositoryProvider, javax.a.a_2<RxErrorHandler> errorHandlerProvider, javax.a.a_2<Application> applicationProvider, javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider, javax.a.a_2<com.jess.arms.b.d> appManagerProvider)
  {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public ChooseModelPresenter createPresenter()
  {
    // Model and view go to the constructor; the error handler, application, image loader and app
    // manager are set after it returns.
    ChooseModelPresenter presenter = new ChooseModelPresenter(modelProvider.b(), repositoryProvider.b());
    ChooseModelPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.b());
    ChooseModelPresenterMembersInjector.injectApplication(presenter, applicationProvider.b());
    ChooseModelPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.b());
    ChooseModelPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.b());
    return presenter;
  }

  /**
   * Static creator; keep the parameter order the same as the constructor's, since swapping two
   * providers of the same shape would still compile.
   */
  public static ChooseModelPresenterFactory create(javax.a.a_2<com.galrimex.autocode.car.mvp.contract.CarModelYearContract.Model> modelProvider, javax.a.a_2<com.galrimex.autocode.car.mvp.contract.CarModelYearContract.View2> repositoryProvider, javax.a.a_2<RxErrorHandler> errorHandlerProvider, javax.a.a_2<Application> applicationProvider, javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider, javax.a.a_2<com.jess.arms.b.d> appManagerProvider)
  {
    return new ChooseModelPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
