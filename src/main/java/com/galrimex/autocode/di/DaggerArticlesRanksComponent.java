/*
 * Dagger component that puts an ArticlesRanksPresenter into an ArticlesRanksActivity. The builder
 * needs an AppComponent and an ArticlesRanksPresenterModule, and the private constructor wires
 * providers in initialize. Adapter providers pass through objects from the AppComponent on every
 * request. The model, both contracts and the presenter are held in DoubleCheck wrappers, so one of
 * each exists per component. inject only fills the activity's mPresenter field, through
 * BaseActivity_MembersInjector.
 */
package com.galrimex.autocode.di;

import android.app.Application;

import com.galrimex.autocode.di.factory.ArticlesRanksPresenterModule;
import com.galrimex.autocode.di.factory.ArticlesRanksViewFactory;
import com.galrimex.autocode.mvp.contract.ArticlesRanksContract;
import com.galrimex.autocode.mvp.model.ArticlesRanksModel;
import com.galrimex.autocode.mvp.model.ArticlesRanksModelFactory;
import com.galrimex.autocode.mvp.presenter.ArticlesRanksPresenter;
import com.galrimex.autocode.mvp.presenter.ArticlesRanksPresenterFactory;
import com.galrimex.autocode.mvp.ui.activity.ArticlesRanksActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Returned from build() as the injector; its cached objects last as long as this instance.
 */
public final class DaggerArticlesRanksComponent implements ArticlesRanksActivityInjector {
  private CacheProvider cacheProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * One ArticlesRanksModel per component, created from the repository-manager, Gson and
   * application providers on first use.
   */
  private javax.inject.Provider<ArticlesRanksModel> articlesRanksModelProvider;

  /**
   * Data-source contract that the module derives from the cached model.
   */
  private javax.inject.Provider<ArticlesRanksContract.ArticlesRanksDataSource> modelContractProvider;

  /**
   * View contract supplied by the module, created once.
   */
  private javax.inject.Provider<ArticlesRanksContract.ArticlesRanksView> viewContractProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Cached presenter, so repeated inject calls on one component share it.
   */
  private javax.inject.Provider<ArticlesRanksPresenter> articlesRanksPresenterProvider;

  private DaggerArticlesRanksComponent(ArticlesRanksComponentBuilder builder) {
    initialize(builder);
  }

  public static ArticlesRanksComponentBuilder builder() {
    return new ArticlesRanksComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ArticlesRanksComponentBuilder builder) {

    this.cacheProvider = new CacheProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Wrapping in DoubleCheck means the factory runs once; later get() calls reuse its result.
    this.articlesRanksModelProvider =
        dagger.internal.DoubleCheck.provider(
            ArticlesRanksModelFactory.create(
                this.cacheProvider, this.gsonProvider, this.applicationProvider));

    // Depends on the memoized model, so the contract and the presenter see the same model.
    this.modelContractProvider =
        dagger.internal.DoubleCheck.provider(
            com.galrimex.autocode.di.factory.ArticlesRanksPresenterFactory.create(
                builder.articlesRanksModule, this.articlesRanksModelProvider));

    this.viewContractProvider =
        dagger.internal.DoubleCheck.provider(ArticlesRanksViewFactory.create(builder.articlesRanksModule));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Combines both contracts with the error handler, application, image loader and app manager;
    // creation is deferred until the first get().
    this.articlesRanksPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ArticlesRanksPresenterFactory.create(
                this.modelContractProvider,
                this.viewContractProvider,
                this.errorHandlerProvider,
                this.applicationProvider,
                this.repositoryManagerProvider,
                this.imageLoaderProvider));
  }

  @Override
  public void inject(ArticlesRanksActivity articlesRanksActivity) {
    injectActivity(articlesRanksActivity);
  }

  /**
   * Reading the presenter provider here triggers creation of the model, contracts and presenter on
   * first injection.
   */
  private ArticlesRanksActivity injectActivity(ArticlesRanksActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, articlesRanksPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two inputs. Setters reject null immediately, and build() throws an
   * IllegalStateException if either was never set, checking the module before the AppComponent.
   */
  public static final class ArticlesRanksComponentBuilder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private ArticlesRanksPresenterModule articlesRanksModule;

    private ArticlesRanksComponentBuilder() {}

    public ArticlesRanksActivityInjector build() {
      if (articlesRanksModule == null) {
        throw new IllegalStateException(
            ArticlesRanksPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerArticlesRanksComponent(this);
    }

    public ArticlesRanksComponentBuilder articlesRanksModule(
        ArticlesRanksPresenterModule articlesRanksModule) {
      this.articlesRanksModule = dagger.internal.Preconditions.checkNotNull(articlesRanksModule);
      return this;
    }

    public ArticlesRanksComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Returns appComponent.appManager(), throwing a NullPointerException on null. No caching, so
   * each call goes back to the AppComponent.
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
   * Returns appComponent.imageLoader() under the same non-null rule.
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
   * Returns the AppComponent's RxErrorHandler, rejecting null.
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
   * Returns the Application, used by both the model and presenter factories.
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
   * Returns the AppComponent's Gson for the model factory.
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
   * Returns appComponent.repositoryManager() as the model factory's first argument.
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
