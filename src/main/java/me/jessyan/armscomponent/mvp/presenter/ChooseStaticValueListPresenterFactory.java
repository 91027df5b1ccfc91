package me.jessyan.armscomponent.mvp.presenter;

import android.app.Application;

import me.jessyan.armscomponent.mvp.contract.StaticValueContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ChooseStaticValueListPresenter from model and view, then sets the error handler,
 * application, image loader and app manager.
 */
public final class ChooseStaticValueListPresenterFactory implements a.a.b {
  private final javax.a.a_2<StaticValueContract.Model> modelProvider;

  private final javax.a.a_2<StaticValueContract.View2> viewProvider;

  private final javax.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final javax.a.a_2<Application> applicationProvider;

  private final javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider;

  private final javax.a.a_2<com.jess.arms.b.d> appManagerProvider;

  public ChooseStaticValueListPresenterFactory(
      javax.a.a_2<StaticValueContract.Model> modelProvider,
      javax.a.a_2<StaticValueContract.View2> viewProvider,
      javax.a.a_2<RxErrorHandler> rxErrorHandlerProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider,
      javax.a.a_2<com.jess.arms.b.d> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public Object b() {
    // Delegates to createInstance, so every request gets a new presenter with fresh provider
    // values.
    return createInstance();
  }

  public ChooseStaticValueListPresenter createInstance() {
    ChooseStaticValueListPresenter instance =
        new ChooseStaticValueListPresenter(modelProvider.b(), viewProvider.b());
    // Injection runs in a fixed order, and every provider is queried once per instance.
    ChooseStaticValueListPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.b());
    ChooseStaticValueListPresenterMembersInjector.injectApplication(
        instance, applicationProvider.b());
    ChooseStaticValueListPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.b());
    ChooseStaticValueListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.b());
    return instance;
  }

  /**
   * Static factory with the same parameter order as the constructor; swapping arguments of the
   * same type would compile silently.
   */
  public static ChooseStaticValueListPresenterFactory create(
      javax.a.a_2<StaticValueContract.Model> modelProvider,
      javax.a.a_2<StaticValueContract.View2> viewProvider,
      javax.a.a_2<RxErrorHandler> rxErrorHandlerProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider,
      javax.a.a_2<com.jess.arms.b.d> appManagerProvider) {
    return new ChooseStaticValueListPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
