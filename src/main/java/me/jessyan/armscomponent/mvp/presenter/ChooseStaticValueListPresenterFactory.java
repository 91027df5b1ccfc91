/*
 * Builds ChooseStaticValueListPresenter instances for Dagger from six stored providers.
 * createInstance passes the model and the View2 view to the constructor, then uses
 * ChooseStaticValueListPresenterMembersInjector to set the error handler, Application, image
 * loader and app manager. Those four fields are assigned only after the constructor returns, so
 * code in the constructor cannot use them. The static create method does the same as calling the
 * constructor.
 */
package me.jessyan.armscomponent.mvp.presenter;

import android.app.Application;

import me.jessyan.armscomponent.mvp.contract.StaticValueContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseStaticValueListPresenterFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<StaticValueContract.Model> modelProvider;

  private final javax.inject.Provider<StaticValueContract.View2> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get or createInstance runs.
   */
  public ChooseStaticValueListPresenterFactory(
      javax.inject.Provider<StaticValueContract.Model> modelProvider,
      javax.inject.Provider<StaticValueContract.View2> viewProvider,
      javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns Object because the raw Factory interface is implemented; every call yields a separate
   * presenter.
   */
  @Override
  public Object get() {
    return createInstance();
  }

  /**
   * Each provider is asked exactly once per call, in the order model, view, error handler,
   * Application, image loader, app manager. A provider that creates new objects therefore gives
   * this presenter its own.
   */
  public ChooseStaticValueListPresenter createInstance() {
    ChooseStaticValueListPresenter instance =
        new ChooseStaticValueListPresenter(modelProvider.get(), viewProvider.get());
    ChooseStaticValueListPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    ChooseStaticValueListPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    ChooseStaticValueListPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    ChooseStaticValueListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ChooseStaticValueListPresenterFactory create(
      javax.inject.Provider<StaticValueContract.Model> modelProvider,
      javax.inject.Provider<StaticValueContract.View2> viewProvider,
      javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ChooseStaticValueListPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
