/*
 * Builds and injects the presenter for GoodsSearchListActivity. Its inputs are a
 * CarModelListModule, stored under the name goodsSearchListModule, and a com.jess.arms
 * AppComponent. After build() confirms both are present, the constructor links AppComponent-backed
 * providers into the CarModelListModel factory, the model and module into CarGoodsContract
 * providers, and those into the GoodsSearchListPresenter factory. DoubleCheck wrapping means the
 * model, both contract objects and the presenter are each built once per component. inject()
 * retrieves the presenter and places it on the activity.
 */
package com.galrimex.autocode.car.di;

import android.app.Application;

import com.galrimex.autocode.car.module.CarModelListModule;
import com.galrimex.autocode.car.module.CarModelListPresenterFactory;
import com.galrimex.autocode.car.module.CarModelListViewFactory;
import com.galrimex.autocode.car.mvp.contract.CarGoodsContract;
import com.galrimex.autocode.car.mvp.model.CarModelListModel;
import com.galrimex.autocode.car.mvp.model.CarModelListModelFactory;
import com.galrimex.autocode.car.mvp.presenter.GoodsSearchListPresenter;
import com.galrimex.autocode.car.mvp.presenter.GoodsSearchListPresenterFactory;
import com.galrimex.autocode.car.mvp.ui.activity.GoodsSearchListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGoodsSearchListComponent implements GoodsSearchListActivityInjector {
  private AppManagerProvider appManagerProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  /**
   * Holds the one cached CarModelListModel for this component.
   */
  private Provider<CarModelListModel> carModelListModel;
  private Provider<CarGoodsContract.Model> goodsSearchListViewProvider;
  /**
   * Supplies the CarGoodsContract.View2 from the module. It is the presenter factory's second
   * argument.
   */
  private Provider<CarGoodsContract.View2> goodsSearchListModelProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ResponseErrorListenerProvider responseErrorListenerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private Provider<GoodsSearchListPresenter> goodsSearchListPresenterProvider;

  private DaggerGoodsSearchListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. Every provider is assigned before it is passed to a create()
   * call, since that call keeps the value the field holds at that moment.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The first get() creates the model from the repository manager, Gson and Application
    // providers. Later calls reuse it.
    this.carModelListModel =
        DoubleCheck.provider(
            CarModelListModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Produces CarGoodsContract.Model from the CarModelListModule module and the cached model.
    // It needs carModelListModel to be assigned above.
    this.goodsSearchListViewProvider =
        DoubleCheck.provider(
            CarModelListPresenterFactory.create(
                builder.goodsSearchListModule, carModelListModel));
    // Depends only on the module, not on the cached model.
    this.goodsSearchListModelProvider =
        DoubleCheck.provider(CarModelListViewFactory.create(builder.goodsSearchListModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.responseErrorListenerProvider = new ResponseErrorListenerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The presenter factory takes the six providers in this order. Because of DoubleCheck, every
    // activity injected through this component receives the same presenter.
    this.goodsSearchListPresenterProvider =
        DoubleCheck.provider(
            GoodsSearchListPresenterFactory.create(
                goodsSearchListViewProvider,
                goodsSearchListModelProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                responseErrorListenerProvider,
                imageLoaderProvider));
  }

  /**
   * The instance returned by injectActivity is not used. Injection works by side effect.
   */
  @Override
  public void inject(GoodsSearchListActivity activity) {
    injectActivity(activity);
  }

  private GoodsSearchListActivity injectActivity(GoodsSearchListActivity instance) {
    // Assigns the presenter to the activity's mPresenter member through
    // BaseActivity_MembersInjector. The first get() builds it, and repeat calls return the cached
    // presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, goodsSearchListPresenterProvider.get());
    return instance;
  }

  /**
   * Keeps the module and AppComponent until build(). Setters chain, and a later call replaces an
   * earlier value.
   */
  public static final class Builder {
    private CarModelListModule goodsSearchListModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming CarModelListModule when the module is unset, checked
     * before the AppComponent. A successful call returns a fresh component with its own caches.
     */
    public GoodsSearchListActivityInjector build() {
      if (goodsSearchListModule == null) {
        throw new IllegalStateException(
            CarModelListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsSearchListComponent(this);
    }

    public Builder goodsSearchListModule(CarModelListModule goodsSearchListModule) {
      // A null module fails immediately with NullPointerException.
      this.goodsSearchListModule = Preconditions.checkNotNull(goodsSearchListModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // A null AppComponent fails immediately with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get() without caching. A null result throws
   * NullPointerException with the message shown. Each nested provider below does the same for its
   * own component method.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gives the component's Gson to the model factory.
   */
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gives the Application to both the model factory and the presenter factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gives the component's RxErrorHandler to the presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gives appComponent.imageLoader() to the presenter factory as its fifth argument.
   */
  private static class ResponseErrorListenerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ResponseErrorListenerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gives appComponent.appManager() to the presenter factory as its last argument.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
