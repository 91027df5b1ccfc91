package com.galrimex.autocode.pay.di;

import android.app.Application;

import com.galrimex.autocode.pay.di2.PayModule;
import com.galrimex.autocode.pay.di.module.PayModule_ProvideModelFactory;
import com.galrimex.autocode.pay.di.module.PayModule_ProvideViewFactory;
import com.galrimex.autocode.pay.mvp.contract.PayContract;
import com.galrimex.autocode.pay.mvp.model.PayModel;
import com.galrimex.autocode.pay.mvp.model.PayModelFactory;
import com.galrimex.autocode.pay.mvp.presenter.PayPresenter;
import com.galrimex.autocode.pay.mvp.presenter.PayPresenterFactory;
import com.galrimex.autocode.pay.mvp.ui.activity.PayActivity;
import com.galrimex.autocode.pay.mvp.ui.activity.PayActivityMembersInjector;
import com.jess.arms.b.i;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the pay screen. The six small providers at the bottom each read one value from the app
 * component. The model, repository, view and presenter providers are each wrapped by a.a.a_2.a.
 */
public final class DaggerPayComponent implements PayActivityInjector {
  private javax.a.a_2<PayContract.Model> payRepositoryProvider;

  private javax.a.a_2<PayModel> payModelProvider;

  private javax.a.a_2<PayContract.View2> payViewProvider;

  private com.jess.arms.a.a.a_2 appComponent;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private HttpHandlerProvider httpHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private javax.a.a_2<PayPresenter> payPresenterProvider;

  private DaggerPayComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters. Each provider must exist before the factory that takes it is created, or
   * that factory would hold null. For example, payModelProvider needs the app manager, Gson and
   * application providers, and payRepositoryProvider needs payModelProvider.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.payModelProvider =
        a.a.a_2.a(
            PayModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    this.payRepositoryProvider =
        a.a.a_2.a(PayModule_ProvideModelFactory.create(builder.payModule, payModelProvider));
    this.payViewProvider =
        a.a.a_2.a(PayModule_ProvideViewFactory.create(builder.payModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The presenter gets httpHandlerProvider in the slot its factory names imageLoaderProvider,
    // and imageLoaderProvider in the slot named appManagerProvider. The factory stores these
    // values by type.
    this.payPresenterProvider =
        a.a.a_2.a(
            PayPresenterFactory.create(
                payRepositoryProvider,
                payViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                imageLoaderProvider));
    // This is kept only for injectPayActivity, which reads the error handler straight from the app
    // component rather than through rxErrorHandlerProvider.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PayActivity activity) {
    injectPayActivity(activity);
  }

  /**
   * The presenter is set first through com.jess.arms.base.c.a, then the error handler. Both come
   * from the providers built in initialize.
   */
  private PayActivity injectPayActivity(PayActivity instance) {
    com.jess.arms.base.c.a(instance, payPresenterProvider.b());
    PayActivityMembersInjector.injectErrorHandler(instance,
        a.a.e.a(
            appComponent.d(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private PayModule payModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    /**
     * Both parts are required. A missing module or app component fails here with
     * IllegalStateException, rather than later when a provider is called.
     */
    public PayActivityInjector build() {
      if (payModule == null) {
        throw new IllegalStateException(PayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayComponent(this);
    }

    /**
     * The value passes through a.a.e.a before it is stored. Calling the setter again replaces the
     * earlier module.
     */
    public Builder payModule(PayModule payModule) {
      this.payModule = a.a.e.a(payModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = a.a.e.a(appComponent);
      return this;
    }
  }

  /**
   * All six providers keep a reference to the app component and read from it on every call. They
   * never cache the result, so a new value from the component is picked up.
   */
  private static class AppManagerProvider implements javax.a.a_2<i> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public i b() {
      return provideAppManager();
    }

    public i provideAppManager() {
      return a.a.e.a(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements javax.a.a_2<com.google.gson.e> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e b() {
      return provideGson();
    }

    /**
     * Reads g() from the app component.
     */
    public com.google.gson.e provideGson() {
      return a.a.e.a(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements javax.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application b() {
      return provideApplication();
    }

    /**
     * Reads a() from the app component.
     */
    public Application provideApplication() {
      return a.a.e.a(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements javax.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler b() {
      return provideRxErrorHandler();
    }

    /**
     * Reads d() from the app component, the same call injectPayActivity uses for the error
     * handler.
     */
    public RxErrorHandler provideRxErrorHandler() {
      return a.a.e.a(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HttpHandlerProvider implements javax.a.a_2<com.jess.arms.http.a.b> {
    private final com.jess.arms.a.a.a_2 appComponent;

    HttpHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.a.b b() {
      return provideHttpHandler();
    }

    /**
     * Reads e() from the app component.
     */
    public com.jess.arms.http.a.b provideHttpHandler() {
      return a.a.e.a(
          appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements javax.a.a_2<com.jess.arms.b.d> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.d b() {
      return provideImageLoader();
    }

    /**
     * Reads b() from the app component.
     */
    public com.jess.arms.b.d provideImageLoader() {
      return a.a.e.a(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
