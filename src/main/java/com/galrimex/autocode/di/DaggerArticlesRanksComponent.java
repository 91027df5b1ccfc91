package com.galrimex.autocode.di;

import android.app.Application;

import com.galrimex.autocode.di.factory.ArticlesRanksContractModelFactory;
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
 * Builds the injector for ArticlesRanksActivity and supplies one ArticlesRanksPresenter per
 * component instance.
 */
public final class DaggerArticlesRanksComponent implements ArticlesRanksActivityInjector {
  private CacheProvider cacheProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private javax.a.a_2<ArticlesRanksModel> articlesRanksModelProvider;

  private javax.a.a_2<ArticlesRanksContract.Model> modelContractProvider;

  private javax.a.a_2<ArticlesRanksContract.View> viewContractProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private javax.a.a_2<ArticlesRanksPresenter> articlesRanksPresenterProvider;

  private DaggerArticlesRanksComponent(ArticlesRanksComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Both articlesRanksModule and appComponent must be set before build() is called.
   */
  public static ArticlesRanksComponentBuilder builder() {
    return new ArticlesRanksComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ArticlesRanksComponentBuilder builder) {

    // These providers read from appComponent on every call and hold no cached value.
    this.cacheProvider = new CacheProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Wrapped in a.a.a_2.a, so each component shares a single model instance.
    this.articlesRanksModelProvider =
        a.a.a_2.a(
            ArticlesRanksModelFactory.create(
                this.cacheProvider, this.gsonProvider, this.applicationProvider));

    // The module turns the shared concrete model into the contract Model type.
    this.modelContractProvider =
        a.a.a_2.a(
            ArticlesRanksContractModelFactory.create(
                builder.articlesRanksModule, this.articlesRanksModelProvider));

    this.viewContractProvider =
        a.a.a_2.a(ArticlesRanksViewFactory.create(builder.articlesRanksModule));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // The presenter gets its model, view and the app-wide services through the providers created
    // above.
    this.articlesRanksPresenterProvider =
        a.a.a_2.a(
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
   * Activities use com.jess.arms.base.c rather than the fragment injector in e.
   */
  private ArticlesRanksActivity injectActivity(ArticlesRanksActivity instance) {
    com.jess.arms.base.c.a(instance, articlesRanksPresenterProvider.b());
    return instance;
  }

  public static final class ArticlesRanksComponentBuilder {
    private com.jess.arms.a.a.a_2 appComponent;

    private ArticlesRanksPresenterModule articlesRanksModule;

    private ArticlesRanksComponentBuilder() {}

    /**
     * Throws IllegalStateException if either dependency is missing; the module is checked first.
     */
    public ArticlesRanksActivityInjector build() {
      if (articlesRanksModule == null) {
        throw new IllegalStateException(
            ArticlesRanksPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerArticlesRanksComponent(this);
    }

    public ArticlesRanksComponentBuilder articlesRanksModule(
        ArticlesRanksPresenterModule articlesRanksModule) {
      // Rejects a null module through a.a.e.a.
      this.articlesRanksModule = a.a.e.a(articlesRanksModule);
      return this;
    }

    public ArticlesRanksComponentBuilder appComponent(com.jess.arms.a.a.a_2 appComponent) {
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
