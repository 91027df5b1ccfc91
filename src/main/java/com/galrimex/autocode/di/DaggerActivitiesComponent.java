/*
 * Dagger component that puts an ActivitiesPresenter into an ActivitiesFragment. builder() collects
 * an AppComponent and an ActivitiesPresenterModule, and build() checks both before the constructor
 * runs initialize. Application-wide objects come from small adapter providers that query the
 * AppComponent on each get(). The model, the data-source and view contracts and the presenter are
 * wrapped in DoubleCheck, so each is created once per component instance. inject sets only the
 * fragment's mPresenter, through BaseFragment_MembersInjector.
 */
package com.galrimex.autocode.di;

import android.app.Application;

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
 * One instance serves as the injector returned by build(); its memoized objects live as long as it
 * does.
 */
public final class DaggerActivitiesComponent implements ActivitiesFragmentInjector {
  private CacheProvider cacheProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized, so one ActivitiesModel per component, built from the repository-manager, Gson and
   * application providers.
   */
  private javax.inject.Provider<ActivitiesModel> activitiesModelProvider;

  /**
   * Data-source contract produced from the module and the memoized model, so it wraps that same
   * model.
   */
  private javax.inject.Provider<ActivitiesContract.ActivitiesDataSource> modelContractProvider;

  /**
   * View contract produced by the module alone, made once.
   */
  private javax.inject.Provider<ActivitiesContract.ActivitiesView> viewContractProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Memoized presenter: every inject on this component receives the same instance.
   */
  private javax.inject.Provider<ActivitiesPresenter> activitiesPresenterProvider;

  private DaggerActivitiesComponent(ActivitiesComponentBuilder builder) {
    initialize(builder);
  }

  public static ActivitiesComponentBuilder builder() {
    return new ActivitiesComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivitiesComponentBuilder builder) {

    this.cacheProvider = new CacheProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck makes the first get() build the model and later calls return that object.
    this.activitiesModelProvider =
        dagger.internal.DoubleCheck.provider(
            ActivitiesModelFactory.create(
                this.cacheProvider, this.gsonProvider, this.applicationProvider));

    this.modelContractProvider =
        dagger.internal.DoubleCheck.provider(
            com.galrimex.autocode.di.factory.ActivitiesPresenterFactory.create(
                builder.activitiesModule, this.activitiesModelProvider));

    this.viewContractProvider =
        dagger.internal.DoubleCheck.provider(ActivitiesViewFactory.create(builder.activitiesModule));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // The presenter takes both contracts plus four application-wide objects; nothing is built
    // until the first get().
    this.activitiesPresenterProvider =
        dagger.internal.DoubleCheck.provider(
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
   * The first presenter get() builds the whole chain: model, contracts, then presenter.
   */
  private ActivitiesFragment injectFragment(ActivitiesFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, activitiesPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build(). A null argument fails at set time with a
   * NullPointerException; a missing value fails in build() with an IllegalStateException, and the
   * module is checked first.
   */
  public static final class ActivitiesComponentBuilder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private ActivitiesPresenterModule activitiesModule;

    private ActivitiesComponentBuilder() {}

    public ActivitiesFragmentInjector build() {
      if (activitiesModule == null) {
        throw new IllegalStateException(
            ActivitiesPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivitiesComponent(this);
    }

    public ActivitiesComponentBuilder activitiesModule(
        ActivitiesPresenterModule activitiesModule) {
      this.activitiesModule = dagger.internal.Preconditions.checkNotNull(activitiesModule);
      return this;
    }

    public ActivitiesComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Supplies the AppManager from appComponent.appManager(). The null check throws a
   * NullPointerException if the component returns null, and nothing is cached here, so each get()
   * asks again.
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
   * Supplies the ImageLoader from appComponent.imageLoader(), with the same uncached null check.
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
   * Supplies the RxErrorHandler from the AppComponent, rejecting null.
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

  /**
   * Supplies the Application; it is shared by the model factory and the presenter factory.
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
   * Supplies the Gson instance that the model factory receives.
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
   * Supplies the IRepositoryManager from appComponent.repositoryManager(); it is the first
   * argument to the model factory.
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
}
