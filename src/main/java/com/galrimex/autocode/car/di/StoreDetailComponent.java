/*
 * Assembles the providers that give StoreDetailActivity its presenter, typed through
 * GoodsDetailContract. The Builder supplies a StoreDetailModule and an AppComponent, and
 * initialize links them into a provider chain. Services from the AppComponent are fetched per
 * request, while the model, contract model, view and presenter are cached once per component by
 * DoubleCheck. inject draws the presenter through the chain and sets it on the activity, after
 * builder(), both setters and build().
 */
package com.galrimex.autocode.car.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.galrimex.autocode.car.module.StoreDetailModule;
import com.galrimex.autocode.car.di.module.StoreDetailModule_ProvideModelFactory;
import com.galrimex.autocode.car.di.module.StoreDetailModule_ProvideViewFactory;
import com.galrimex.autocode.car.mvp.contract.GoodsDetailContract;
import com.galrimex.autocode.car.mvp.model.StoreDetailModel;
import com.galrimex.autocode.car.mvp.model.StoreDetailModelFactory;
import com.galrimex.autocode.car.mvp.presenter.StoreDetailPresenter;
import com.galrimex.autocode.car.mvp.presenter.StoreDetailPresenterFactory;
import com.galrimex.autocode.car.mvp.ui.activity.StoreDetailActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreDetailComponent implements StoreDetailActivityInjector {
  /**
   * Cached concrete model, created on first use from the repository manager, Gson and Application.
   */
  private Provider<StoreDetailModel> modelProvider;

  /**
   * The module wraps the cached model; the first get() here also creates that model.
   */
  private Provider<GoodsDetailContract.Model> contractModelProvider;

  private Provider<GoodsDetailContract.View2> viewProvider;

  private Provider<StoreDetailPresenter> presenterProvider;

  /**
   * These delegate to the AppComponent on every get() and hold no result.
   */
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Only build() calls this, after confirming both inputs are present.
   */
  private StoreDetailComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Factories capture provider fields at create time, so each provider is assigned before any
   * factory that uses it. Otherwise a null provider would be passed. Objects are built lazily on
   * the first presenterProvider.get().
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck returns the same model on each get() after the first.
    this.modelProvider =
        DoubleCheck.provider(
            StoreDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(
            StoreDetailModule_ProvideModelFactory.create(
                builder.storeDetailModule, modelProvider));
    // The view depends on the module only.
    this.viewProvider =
        DoubleCheck.provider(
            StoreDetailModule_ProvideViewFactory.create(
                builder.storeDetailModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter's first get() pulls the cached contract model and view, and reads the error
    // handler, Application, image loader and app manager from the AppComponent.
    this.presenterProvider =
        DoubleCheck.provider(
            StoreDetailPresenterFactory.create(
                contractModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Every activity injected by one component gets the same cached presenter.
   */
  @Override
  public void inject(StoreDetailActivity activity) {
    injectActivity(activity);
  }

  private StoreDetailActivity injectActivity(StoreDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * The last value passed to each setter is the one build() uses.
   */
  public static final class Builder {
    private StoreDetailModule storeDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with neither set the error names
     * StoreDetailModule.
     */
    public StoreDetailActivityInjector build() {
      if (storeDetailModule == null) {
        throw new IllegalStateException(StoreDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new StoreDetailComponent(this);
    }

    public Builder storeDetailModule(StoreDetailModule storeDetailModule) {
      // A null argument throws NullPointerException here instead of being caught later by build().
      this.storeDetailModule = checkNotNull(storeDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Looks up appManager() on each call; a null result fails with NullPointerException and the
   * shown message.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson goes only to the model factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One Application provider feeds both the model and presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * A null repository manager fails during the first model creation, triggered by the first
   * presenter request.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
