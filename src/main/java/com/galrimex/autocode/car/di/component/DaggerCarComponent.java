/*
 * Connects a CarModelListActivity to a CarModelListPresenter through provider chains that
 * initialize sets up once from the builder. The six AppComponent getters are wrapped as plain
 * lambdas, which null-check every result and cache nothing. CarModelListModelFactory builds the
 * cached model. CarModelListPresenterFactory2 combines the module and the model into a
 * CarGoodsContract.Model. CarModelListViewFactory2 takes the view from the module.
 * CarModelListPresenterFactory then assembles the presenter, and inject hands it to the activity.
 */
package com.galrimex.autocode.car.di.component;

import android.app.Application;

import com.galrimex.autocode.car.module.CarModelListModule;
import com.galrimex.autocode.car.mvp.model.CarModelListModelFactory;
import com.galrimex.autocode.car.module.CarModelListPresenterFactory2;
import com.galrimex.autocode.car.module.CarModelListViewFactory2;
import com.galrimex.autocode.car.mvp.presenter.CarModelListPresenterFactory;
import com.galrimex.autocode.car.mvp.contract.CarGoodsContract;
import com.galrimex.autocode.car.mvp.model.CarModelListModel;
import com.galrimex.autocode.car.mvp.presenter.CarModelListPresenter;
import com.galrimex.autocode.car.mvp.ui.activity.CarModelListActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter of CarModelListActivity from its module and the app component; the model and presenter are made once per component.
 */
public final class DaggerCarComponent implements com.galrimex.autocode.car.di.CarModelListActivityInjector {
  /**
   * Caches one CarModelListModel, created from the repository manager, Gson and application
   * lambdas on the first inject call.
   */
  private Provider<CarModelListModel> modelProvider;

  /**
   * Typed as CarGoodsContract.Model. Every consumer in this component sees the same cached
   * instance.
   */
  private Provider<CarGoodsContract.Model> contractModelProvider;

  private Provider<CarGoodsContract.View2> viewProvider;

  private Provider<CarModelListPresenter> presenterProvider;

  private DaggerCarComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Every get re-invokes the AppComponent method. A null result throws here with this message,
    // at first use rather than at build time.
    Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> errorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<com.jess.arms.integration.AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // Keep this order: each factory call captures provider fields assigned on earlier lines.
    // Moving a line above its inputs would hand that factory a null provider.
    this.modelProvider = DoubleCheck.provider(CarModelListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider = DoubleCheck.provider(CarModelListPresenterFactory2.create(builder.module, modelProvider));
    this.viewProvider = DoubleCheck.provider(CarModelListViewFactory2.create(builder.module));
    // The presenter factory receives the cached contract model and view, plus the error handler,
    // application, image loader and app manager lambdas.
    this.presenterProvider = DoubleCheck.provider(CarModelListPresenterFactory.create(contractModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CarModelListActivity target) {
    // The presenter is created on the first call and returned again on every later call to this
    // component.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  public static final class Builder {
    private CarModelListModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Refuses to build unless both the module and the app component were set, so initialize never
     * reads a null field. Setters already reject null, so these checks only catch a setter that
     * was skipped.
     */
    public com.galrimex.autocode.car.di.CarModelListActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(CarModelListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarComponent(this);
    }

    /**
     * Stores the module that build requires. Null is rejected immediately, and a later call
     * replaces the earlier module.
     */
    public Builder carModelListModule(CarModelListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
