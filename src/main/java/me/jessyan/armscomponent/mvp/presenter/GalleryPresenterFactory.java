package me.jessyan.armscomponent.mvp.presenter;

import android.app.Application;

import me.jessyan.armscomponent.mvp.contract.GalleryContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds GalleryPresenter from model and view, then sets the error handler, application, image
 * loader and app manager.
 */
public final class GalleryPresenterFactory implements a.a.b {
  private final javax.a.a_2<GalleryContract.Model> modelProvider;

  private final javax.a.a_2<GalleryContract.View2> viewProvider;

  private final javax.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final javax.a.a_2<Application> applicationProvider;

  private final javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider;

  private final javax.a.a_2<com.jess.arms.b.d> appManagerProvider;

  public GalleryPresenterFactory(
      javax.a.a_2<GalleryContract.Model> modelProvider,
      javax.a.a_2<GalleryContract.View2> viewProvider,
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
    // Delegates to createInstance, so each call yields a new presenter.
    return createInstance();
  }

  public GalleryPresenter createInstance() {
    // The constructor only sees the model and view; the injected fields are still unset while it
    // runs.
    GalleryPresenter instance = new GalleryPresenter(modelProvider.b(), viewProvider.b());
    GalleryPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.b());
    GalleryPresenterMembersInjector.injectApplication(instance, applicationProvider.b());
    GalleryPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.b());
    GalleryPresenterMembersInjector.injectAppManager(instance, appManagerProvider.b());
    return instance;
  }

  /**
   * The parameter order must match the constructor, because several providers share a type shape.
   */
  public static GalleryPresenterFactory create(
      javax.a.a_2<GalleryContract.Model> modelProvider,
      javax.a.a_2<GalleryContract.View2> viewProvider,
      javax.a.a_2<RxErrorHandler> rxErrorHandlerProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.jess.arms.http.a.b> imageLoaderProvider,
      javax.a.a_2<com.jess.arms.b.d> appManagerProvider) {
    return new GalleryPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
