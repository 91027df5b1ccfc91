package com.galrimex.autocode.di;

import android.app.Application;

import com.galrimex.autocode.di.factory.ActivitiesContractModelFactory;
import com.galrimex.autocode.di.factory.ActivitiesPresenterModule;
import com.galrimex.autocode.di.factory.ActivitiesViewFactory;
import com.galrimex.autocode.mvp.contract.ActivitiesContract;
import com.galrimex.autocode.mvp.model.ActivitiesModel;
import com.galrimex.autocode.mvp.model.ActivitiesModelFactory;
import com.galrimex.autocode.mvp.presenter.ActivitiesPresenter;
import com.galrimex.autocode.mvp.presenter.ActivitiesPresenterFactory;
import com.galrimex.autocode.mvp.ui.fragment.ActivitiesFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the injector for ActivitiesFragment and supplies one ActivitiesPresenter per component
 * instance.
 */
public final class DaggerActivitiesComponent implements ActivitiesFragmentInjector {
  private CacheProvider cacheProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private javax.a.a_2<ActivitiesModel> activitiesModelProvider;

  private javax.a.a_2<ActivitiesContract.Model> modelContractProvider;

  private javax.a.a_2<ActivitiesContract.View> viewContractProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private javax.a.a_2<ActivitiesPresenter> activitiesPresenterProvider;

  private DaggerActivitiesComponent(ActivitiesComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Both activitiesModule and appComponent must be set before build() is called.
   */
  public static ActivitiesComponentBuilder builder() {
    return new ActivitiesComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivitiesComponentBuilder builder) {

    // These providers read from appComponent on every call and hold no cached value.
    this.cacheProvider = new CacheProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Wrapped in a.a.a_2.a, so each component shares a single model instance.
    this.activitiesModelProvider =
        a.a.a_2.a(
            ActivitiesModelFactory.create(
                this.cacheProvider, this.gsonProvider, this.applicationProvider));

    // The module adapts the concrete model to the contract type; it reads the same shared model
    // provider.
    this.modelContractProvider =
        a.a.a_2.a(
            ActivitiesContractModelFactory.create(
                builder.activitiesModule, this.activitiesModelProvider));

    this.viewContractProvider =
        a.a.a_2.a(ActivitiesViewFactory.create(builder.activitiesModule));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // The presenter gets its model, view and the app-wide services through the providers created
    // above.
    this.activitiesPresenterProvider =
        a.a.a_2.a(
            ActivitiesPresenterFactory.create(
                this.modelContractProvider,
                this.viewContractProvider,
                this.errorHandlerProvider,
                this.applicationProvider,
                this.repositoryManagerProvider,
                this.imageLoaderProvider));
  }

  @Override
  public void inject(ActivitiesFragment activitiesFragment) {
    injectFragment(activitiesFragment);
  }

  /**
   * Puts the component's single presenter into the fragment.
   */
  private ActivitiesFragment injectFragment(ActivitiesFragment instance) {
    com.jess.arms.base.e.a(instance, activitiesPresenterProvider.b());
    return instance;
  }

  public static final class ActivitiesComponentBuilder {
    private com.jess.arms.a.a.a_2 appComponent;

    private ActivitiesPresenterModule activitiesModule;

    private ActivitiesComponentBuilder() {}

    /**
     * Throws IllegalStateException if either dependency is missing; the module is checked first.
     */
    public ActivitiesFragmentInjector build() {
      if (activitiesModule == null) {
        throw new IllegalStateException(
            ActivitiesPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivitiesComponent(this);
    }

    /**
     * Rejects a null module through a.a.e.a.
     */
    public ActivitiesComponentBuilder activitiesModule(
        ActivitiesPresenterModule activitiesModule) {
      this.activitiesModule = a.a.e.a(activitiesModule);
      return this;
    }

    /**
     * Rejects a null app component through a.a.e.a.
     */
    public ActivitiesComponentBuilder appComponent(com.jess.arms.a.a.a_2 appComponent) {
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
}
