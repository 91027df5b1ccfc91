/*
 * Dagger component that puts a BindOtherLoginPresenter into a BindOtherLoginActivity, reusing the
 * login model, the login module and its factories. The builder takes an AppComponent and a
 * LoginPresenterModule stored as bindOtherLoginModule, and build() checks that both are set.
 * Adapter providers read application-wide objects from the AppComponent on every call. The
 * LoginModel, the LoginDataSource and SimpleView contracts and the presenter are memoized once per
 * component. inject fills only the activity's mPresenter.
 */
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
 * The instance build() returns as the injector; its memoized objects live with it.
 */
public final class DaggerBindOtherLoginComponent implements BindOtherLoginActivityInjector {
  private CacheProvider cacheProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * One LoginModel per component, made from the repository-manager, Gson and application
   * providers.
   */
  private javax.inject.Provider<LoginModel> loginModelProvider;

  /**
   * LoginDataSource contract produced by LoginPresenterFactory from the module and the memoized
   * model.
   */
  private javax.inject.Provider<LoginContract.LoginDataSource> modelContractProvider;

  /**
   * The view side is a SimpleContract.SimpleView, not a login view, made by LoginViewFactory from
   * the module.
   */
  private javax.inject.Provider<SimpleContract.SimpleView> viewContractProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Memoized presenter shared by every inject on this component.
   */
  private javax.inject.Provider<BindOtherLoginPresenter> bindOtherLoginPresenterProvider;

  private DaggerBindOtherLoginComponent(BindOtherLoginComponentBuilder builder) {
    initialize(builder);
  }

  public static BindOtherLoginComponentBuilder builder() {
    return new BindOtherLoginComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BindOtherLoginComponentBuilder builder) {

    this.cacheProvider = new CacheProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck runs the factory on the first get() and returns the same model afterwards.
    this.loginModelProvider =
        dagger.internal.DoubleCheck.provider(
            LoginModelFactory.create(
                this.cacheProvider, this.gsonProvider, this.applicationProvider));

    this.modelContractProvider =
        dagger.internal.DoubleCheck.provider(LoginPresenterFactory.create(builder.bindOtherLoginModule, this.loginModelProvider));

    this.viewContractProvider =
        dagger.internal.DoubleCheck.provider(LoginViewFactory.create(builder.bindOtherLoginModule));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Built from the two contracts and four application-wide providers; nothing is constructed
    // until the first get().
    this.bindOtherLoginPresenterProvider =
        dagger.internal.DoubleCheck.provider(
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
   * The first presenter get() creates the model, both contracts and the presenter.
   */
  private BindOtherLoginActivity injectActivity(BindOtherLoginActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(
        instance, bindOtherLoginPresenterProvider.get());
    return instance;
  }

  /**
   * Setters throw a NullPointerException on null. build() throws an IllegalStateException when
   * either value is unset, checking the module first.
   */
  public static final class BindOtherLoginComponentBuilder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private LoginPresenterModule bindOtherLoginModule;

    private BindOtherLoginComponentBuilder() {}

    public BindOtherLoginActivityInjector build() {
      if (bindOtherLoginModule == null) {
        throw new IllegalStateException(
            LoginPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindOtherLoginComponent(this);
    }

    public BindOtherLoginComponentBuilder bindOtherLoginModule(
        LoginPresenterModule bindOtherLoginModule) {
      this.bindOtherLoginModule = dagger.internal.Preconditions.checkNotNull(bindOtherLoginModule);
      return this;
    }

    public BindOtherLoginComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Yields appComponent.appManager(), throwing on null; each get() queries the AppComponent again.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public com.jess.arms.integration.AppManager get() {
      return provideImageLoader();
    }

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.integration.AppManager provideImageLoader() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Yields the Application used by the model and presenter factories, rejecting null.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Application get() {
      return provideApplication();
    }

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Application provideApplication() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Yields the AppComponent's Gson for the model factory.
   */
  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public com.google.gson.Gson get() {
      return provideGson();
    }

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.google.gson.Gson provideGson() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Yields appComponent.imageLoader(), rejecting null.
   */
  private static class RepositoryManagerProvider
      implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return provideRepositoryManager();
    }

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.http.imageloader.ImageLoader provideRepositoryManager() {
      return dagger.internal.Preconditions
          .checkNotNull(
              appComponent.imageLoader(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Yields appComponent.repositoryManager(), the first argument to LoginModelFactory.create.
   */
  private static class CacheProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return provideCache();
    }

    CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.integration.IRepositoryManager provideCache() {
      return dagger.internal.Preconditions
          .checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Yields the AppComponent's RxErrorHandler for the presenter, rejecting null.
   */
  private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public RxErrorHandler get() {
      return provideErrorHandler();
    }

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public RxErrorHandler provideErrorHandler() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
