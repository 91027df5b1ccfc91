/*
 * Wires PayActivity's dependencies. A Builder collects a PayModule and an AppComponent, and the
 * constructor turns them into a chain of providers once. Values owned by the AppComponent are read
 * through small nested Provider classes that query it on every get(). The PayModel, the model and
 * view from PayModule, and the PayPresenter are each wrapped in DoubleCheck, so this component
 * creates each of them at most once. inject(PayActivity) then writes that single presenter and the
 * application's RxErrorHandler into the activity, so every activity injected by one component
 * shares the same presenter.
 */
package com.galrimex.autocode.pay.di;

import android.app.Application;

import com.galrimex.autocode.pay.di2.PayModule;
import com.galrimex.autocode.pay.di.module.PayModuleProvideModelFactory;
import com.galrimex.autocode.pay.di.module.PayModuleProvideViewFactory;
import com.galrimex.autocode.pay.mvp.contract.PayContract;
import com.galrimex.autocode.pay.mvp.model.PayModel;
import com.galrimex.autocode.pay.mvp.model.PayModelFactory;
import com.galrimex.autocode.pay.mvp.presenter.PayPresenter;
import com.galrimex.autocode.pay.mvp.presenter.PayPresenterFactory;
import com.galrimex.autocode.pay.mvp.ui.activity.PayActivity;
import com.galrimex.autocode.pay.mvp.ui.activity.PayActivityMembersInjector;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPayComponent implements PayActivityInjector {
  private javax.inject.Provider<PayContract.Model> payRepositoryProvider;

  /**
   * Memoized by DoubleCheck: the first get() builds the PayModel and later calls return that same
   * object.
   */
  private javax.inject.Provider<PayModel> payModelProvider;

  private javax.inject.Provider<PayContract.View2> payViewProvider;

  private com.jess.arms.di.component.AppComponent appComponent;

  /**
   * The nested provider fields are not memoized, so each get() asks the AppComponent again.
   */
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private HttpHandlerProvider httpHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Memoized, so every injected PayActivity from this component receives one shared presenter.
   */
  private javax.inject.Provider<PayPresenter> payPresenterProvider;

  /**
   * Private so instances come only from Builder.build(), which has already checked that both
   * inputs are set.
   */
  private DaggerPayComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // These three come first because PayModelFactory.create takes them as arguments; moving them
    // later would pass null providers.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.payModelProvider =
        dagger.internal.DoubleCheck.provider(
            PayModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // Must follow payModelProvider, which it receives; the module decides how the PayModel becomes
    // a PayContract.Model.
    this.payRepositoryProvider =
        dagger.internal.DoubleCheck.provider(PayModuleProvideModelFactory.create(builder.payModule, payModelProvider));
    this.payViewProvider =
        dagger.internal.DoubleCheck.provider(PayModuleProvideViewFactory.create(builder.payModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Built last because it takes six providers from above. applicationProvider is shared with the
    // model, httpHandlerProvider supplies an ImageLoader and imageLoaderProvider supplies an
    // AppManager, in the factory's parameter order.
    this.payPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            PayPresenterFactory.create(
                payRepositoryProvider,
                payViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                imageLoaderProvider));
    // Kept for injectPayActivity, which reads the error handler straight from the AppComponent
    // rather than through rxErrorHandlerProvider.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PayActivity activity) {
    injectPayActivity(activity);
  }

  private PayActivity injectPayActivity(PayActivity instance) {
    // The presenter goes in first through the base activity's injector; repeated injections get
    // the single memoized presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, payPresenterProvider.get());
    // If rxErrorHandler() returns null, checkNotNull throws a NullPointerException with this
    // message instead of storing null.
    PayActivityMembersInjector.injectErrorHandler(instance,
        dagger.internal.Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private PayModule payModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required; a missing one fails here with IllegalStateException naming the
     * class, before any provider is built.
     */
    public PayActivityInjector build() {
      if (payModule == null) {
        throw new IllegalStateException(PayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayComponent(this);
    }

    public Builder payModule(PayModule payModule) {
      // A null argument fails at once with a NullPointerException, so build() sees null only when
      // this setter was never called.
      this.payModule = dagger.internal.Preconditions.checkNotNull(payModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider of IRepositoryManager, which
   * PayModelFactory receives as its first argument.
   */
  private static class AppManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return provideAppManager();
    }

    public IRepositoryManager provideAppManager() {
      // Each call reaches the AppComponent again; a null result throws a NullPointerException
      // carrying the message.
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppComponent's Gson, which PayModelFactory takes as its second argument.
   */
  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return provideGson();
    }

    public com.google.gson.Gson provideGson() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One instance of this provider serves both PayModelFactory and PayPresenterFactory.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return provideApplication();
    }

    public Application provideApplication() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the presenter factory; the activity's handler is fetched separately in
   * injectPayActivity.
   */
  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return provideRxErrorHandler();
    }

    public RxErrorHandler provideRxErrorHandler() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the AppComponent's ImageLoader; it fills the presenter factory's fifth parameter.
   */
  private static class HttpHandlerProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    HttpHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return provideHttpHandler();
    }

    public com.jess.arms.http.imageloader.ImageLoader provideHttpHandler() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the AppComponent's AppManager from appManager(); it fills the presenter factory's
   * sixth parameter.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return provideImageLoader();
    }

    public com.jess.arms.integration.AppManager provideImageLoader() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
