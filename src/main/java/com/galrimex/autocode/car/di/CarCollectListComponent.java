/*
 * Wires the CarCollectListActivity presenter by hand: Builder takes the module and the app
 * component, build refuses to go on without either, and initialize builds the providers in
 * dependency order. Six thin providers read objects from the app component and throw if it returns
 * null. The model factory uses three of them, and the module turns that model into a
 * CarSeriesContract.Model and supplies a View2. The presenter factory combines these with the
 * remaining app objects.
 */
package com.galrimex.autocode.car.di;

import android.app.Application;

import com.galrimex.autocode.car.module.CarCollectListModule;
import com.galrimex.autocode.car.mvp.model.CarCollectListModelFactory;
import com.galrimex.autocode.car.di.module.CarCollectListContractModelFactory;
import com.galrimex.autocode.car.module.CarCompareViewFactory;
import com.galrimex.autocode.car.mvp.presenter.CarCollectListPresenterFactory;
import com.galrimex.autocode.car.mvp.contract.CarSeriesContract;
import com.galrimex.autocode.car.mvp.model.CarCollectListModel;
import com.galrimex.autocode.car.mvp.presenter.CarCollectListPresenter;
import com.galrimex.autocode.car.mvp.ui.activity.CarCollectListActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter of CarCollectListActivity from its module and the app component; the model and presenter are made once per component.
 */
public final class CarCollectListComponent implements CarCollectListActivityInjector {
  private Provider<CarCollectListModel> modelProvider;

  private Provider<CarSeriesContract.Model> contractModelProvider;

  private Provider<CarSeriesContract.View2> viewProvider;

  private Provider<CarCollectListPresenter> presenterProvider;

  private CarCollectListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These providers are not cached, so each get calls the app component again; the null check
    // throws a NullPointerException with this message.
    Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> errorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<com.jess.arms.integration.AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // Order matters: each provider receives fields set on earlier lines, so moving a line above
    // its inputs would pass a null provider.
    this.modelProvider = DoubleCheck.provider(CarCollectListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module adapts the cached model to the contract type, and DoubleCheck keeps that adapter
    // to one instance.
    this.contractModelProvider = DoubleCheck.provider(CarCollectListContractModelFactory.create(builder.module, modelProvider));
    // The view comes from the module through CarCompareViewFactory and is built once per
    // component.
    this.viewProvider = DoubleCheck.provider(CarCompareViewFactory.create(builder.module));
    this.presenterProvider = DoubleCheck.provider(CarCollectListPresenterFactory.create(contractModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CarCollectListActivity target) {
    // Every inject call hands over the same presenter, since presenterProvider is cached per
    // component.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  public static final class Builder {
    private CarCollectListModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing piece; the setters already reject null,
     * so only a skipped setter trips these checks.
     */
    public CarCollectListActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(CarCollectListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new CarCollectListComponent(this);
    }

    public Builder carCollectListModule(CarCollectListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
