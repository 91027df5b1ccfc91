/*
 * Builds GalleryPresenter instances for Dagger: createInstance builds each one from the Gallery
 * model and View2 view, then GalleryPresenterMembersInjector fills in the error handler,
 * Application, image loader and app manager. Because those four are set after construction, the
 * presenter's constructor cannot rely on them. Providers are stored when the factory is made and
 * only resolved when an instance is requested.
 */
package me.jessyan.armscomponent.mvp.presenter;

import android.app.Application;

import me.jessyan.armscomponent.mvp.contract.GalleryContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GalleryPresenterFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<GalleryContract.Model> modelProvider;

  private final javax.inject.Provider<GalleryContract.View2> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Only stores the six providers; nothing is fetched here.
   */
  public GalleryPresenterFactory(
      javax.inject.Provider<GalleryContract.Model> modelProvider,
      javax.inject.Provider<GalleryContract.View2> viewProvider,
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
   * The Object return type comes from the raw Factory interface; nothing is cached, so each call
   * creates another presenter.
   */
  @Override
  public Object get() {
    return createInstance();
  }

  /**
   * Each provider's get is called exactly once per instance, in the order model, view, error
   * handler, Application, image loader, app manager.
   */
  public GalleryPresenter createInstance() {
    GalleryPresenter instance = new GalleryPresenter(modelProvider.get(), viewProvider.get());
    GalleryPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    GalleryPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GalleryPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    GalleryPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static GalleryPresenterFactory create(
      javax.inject.Provider<GalleryContract.Model> modelProvider,
      javax.inject.Provider<GalleryContract.View2> viewProvider,
      javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new GalleryPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
