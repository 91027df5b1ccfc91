package com.galrimex.autocode.di;

import android.app.Application;

import com.galrimex.autocode.di.factory.LoginPresenterModule;
import com.galrimex.autocode.di.factory.LoginPresenterFactory;
import com.galrimex.autocode.di.factory.LoginViewFactory;
import com.galrimex.autocode.mvp.contract.LoginContract;
import com.galrimex.autocode.mvp.contract.SimpleContract;
import com.galrimex.autocode.mvp.model.LoginModel;
import com.galrimex.autocode.mvp.model.LoginModelFactory;
import com.galrimex.autocode.mvp.presenter.BindOtherLoginPresenter;
import com.galrimex.autocode.mvp.presenter.BindOtherLoginPresenterFactory;
import com.galrimex.autocode.mvp.ui.activity.BindOtherLoginActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the injector for BindOtherLoginActivity, reusing the login model and module with a
 * SimpleContract view.
 */
public final class DaggerBindOtherLoginComponent implements BindOtherLoginActivityInjector {
  private CacheProvider cacheProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private javax.a.a_2<LoginModel> loginModelProvider;

  private javax.a.a_2<LoginContract.Model> modelContractProvider;

  private javax.a.a_2<SimpleContract.View> viewContractProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private javax.a.a_2<BindOtherLoginPresenter> bindOtherLoginPresenterProvider;

  private DaggerBindOtherLoginComponent(BindOtherLoginComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Both bindOtherLoginModule, a LoginPresenterModule, and appComponent must be set before build()
   * is called.
   */
  public static BindOtherLoginComponentBuilder builder() {
    return new BindOtherLoginComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BindOtherLoginComponentBuilder builder) {

    // These providers read from appComponent on every call and hold no cached value.
    this.cacheProvider = new CacheProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Wrapped in a.a.a_2.a, so each component shares a single LoginModel instance.
    this.loginModelProvider =
        a.a.a_2.a(
            LoginModelFactory.create(
                this.cacheProvider, this.gsonProvider, this.applicationProvider));

    // LoginPresenterFactory here yields the LoginContract.Model from the module and the shared
    // model.
    this.modelContractProvider =
        a.a.a_2.a(LoginPresenterFactory.create(builder.bindOtherLoginModule, this.loginModelProvider));

    // The view provider is typed as SimpleContract.View, not as a login view.
    this.viewContractProvider =
        a.a.a_2.a(LoginViewFactory.create(builder.bindOtherLoginModule));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // A single BindOtherLoginPresenter is shared per component and built from the providers above.
    this.bindOtherLoginPresenterProvider =
        a.a.a_2.a(
            BindOtherLoginPresenterFactory.create(
                this.modelContractProvider,
                this.viewContractProvider,
                this.errorHandlerProvider,
                this.applicationProvider,
                this.repositoryManagerProvider,
                this.imageLoaderProvider));
  }

  @Override
  public void inject(BindOtherLoginActivity bindOtherLoginActivity) {
    injectActivity(bindOtherLoginActivity);
  }

  /**
   * Puts the component's single presenter into the activity through the activity injector.
   */
  private BindOtherLoginActivity injectActivity(BindOtherLoginActivity instance) {
    com.jess.arms.base.c.a(
        instance, bindOtherLoginPresenterProvider.b());
    return instance;
  }

  public static final class BindOtherLoginComponentBuilder {
    private com.jess.arms.a.a.a_2 appComponent;

    private LoginPresenterModule bindOtherLoginModule;

    private BindOtherLoginComponentBuilder() {}

    /**
     * Throws IllegalStateException if either dependency is missing; the module is checked first.
     */
    public BindOtherLoginActivityInjector build() {
      if (bindOtherLoginModule == null) {
        throw new IllegalStateException(
            LoginPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindOtherLoginComponent(this);
    }

    public BindOtherLoginComponentBuilder bindOtherLoginModule(
        LoginPresenterModule bindOtherLoginModule) {
      // Rejects a null module through a.a.e.a.
      this.bindOtherLoginModule = a.a.e.a(bindOtherLoginModule);
      return this;
    }

    public BindOtherLoginComponentBuilder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      // Rejects a null app component through a.a.e.a.
      this.appComponent = a.a.e.a(appComponent);
      return this;
    }
  }

  /**
   * Adapts appComponent.b() as a provider; a null value fails with the given message.
   */
  private static class ImageLoaderProvider implements javax.a.a_2<com.jess.arms.b.d> {
    private final com.jess.arms.a.a.a_2 appComponent;

    @Override
    public com.jess.arms.b.d b() {
      return provideImageLoader();
    }

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.b.d provideImageLoader() {
      return a.a.e.a(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts appComponent.a() as a provider and fails on null.
   */
  private static class ApplicationProvider implements javax.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    @Override
    public Application b() {
      return provideApplication();
    }

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    public Application provideApplication() {
      return a.a.e.a(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts appComponent.g() as a provider and fails on null.
   */
  private static class GsonProvider implements javax.a.a_2<com.google.gson.e> {
    private final com.jess.arms.a.a.a_2 appComponent;

    @Override
    public com.google.gson.e b() {
      return provideGson();
    }

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    public com.google.gson.e provideGson() {
      return a.a.e.a(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts appComponent.e() as a provider and fails on null.
   */
  private static class RepositoryManagerProvider
      implements javax.a.a_2<com.jess.arms.http.a.b> {
    private final com.jess.arms.a.a.a_2 appComponent;

    @Override
    public com.jess.arms.http.a.b b() {
      return provideRepositoryManager();
    }

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.http.a.b provideRepositoryManager() {
      return a.a.e
          .a(
              appComponent.e(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts appComponent.c() as a provider and fails on null.
   */
  private static class CacheProvider implements javax.a.a_2<com.jess.arms.b.i> {
    private final com.jess.arms.a.a.a_2 appComponent;

    @Override
    public com.jess.arms.b.i b() {
      return provideCache();
    }

    CacheProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.b.i provideCache() {
      return a.a.e
          .a(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts appComponent.d() as a provider and fails on null.
   */
  private static class ErrorHandlerProvider implements javax.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    @Override
    public RxErrorHandler b() {
      return provideErrorHandler();
    }

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    public RxErrorHandler provideErrorHandler() {
      return a.a.e.a(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
