package com.galrimex.autocode.car.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ChooseCarPresenter from six providers; each b() call makes a new presenter and injects
 * it before returning.
 */
public final class ChooseCarPresenterFactory implements a.a.b
{
  private final javax.a.a_2<com.galrimex.autocode.car.mvp.contract.EmptyContract.Model> modelProvider;

  private final javax.a.a_2<com.galrimex.autocode.car.mvp.contract.EmptyContract.View2> repositoryProvider;

  private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final javax.a.a_2<Application> applicationProvider;

  private final javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider;

  private final javax.a.a_2<com.jess.arms.b.d> appManagerProvider;

  /**
   * Delegates to createPresenter, so both entry points always give the same result.
   */
  @Override
  public Object b()
  {
    return createPresenter();
  }

  public ChooseCarPresenterFactory(javax.a.a_2<com.galrimex.autocode.car.mvp.contract.EmptyContract.Model> modelProvider, javax.a.a_2<com.galrimex.autocode.car.mvp.contract.EmptyContract.View2> repositoryProvider, javax.a.a_2<RxErrorHandler> errorHandlerProvider, javax.a.a_2<Application> applicationProvider, javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider, javax.a.a_2<com.jess.arms.b.d> appManagerProvider)
  {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public ChooseCarPresenter createPresenter()
  {
    // Constructor arguments come first; the four injected fields are still unset until the calls
    // below return.
    ChooseCarPresenter presenter = new ChooseCarPresenter(modelProvider.b(), repositoryProvider.b());
    ChooseCarPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.b());
    ChooseCarPresenterMembersInjector.injectApplication(presenter, applicationProvider.b());
    // Unlike some sibling factories, this one stores the image loader through injectImageLoader.
    ChooseCarPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.b());
    ChooseCarPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.b());
    return presenter;
  }

  /**
   * Static creator; argument order must match the constructor's, because all six parameters use
   * the same provider type shape.
   */
  public static ChooseCarPresenterFactory create(javax.a.a_2<com.galrimex.autocode.car.mvp.contract.EmptyContract.Model> modelProvider, javax.a.a_2<com.galrimex.autocode.car.mvp.contract.EmptyContract.View2> repositoryProvider, javax.a.a_2<RxErrorHandler> errorHandlerProvider, javax.a.a_2<Application> applicationProvider, javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider, javax.a.a_2<com.jess.arms.b.d> appManagerProvider)
  {
    return new ChooseCarPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
