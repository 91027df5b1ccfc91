/*
 * Wires the CarCompareEditActivity presenter by hand, though the class is named CarComponent.
 * Builder takes the module and the app component, build checks both, and initialize creates
 * providers in dependency order. Six uncached providers read app-component objects and fail on
 * null. A model factory builds CarCompareEditModel from three of them, the module adapts it to
 * ModelContract.Model and supplies a ModelContract.View2, and the presenter factory combines those
 * with the rest. Each provider after the first six is wrapped in DoubleCheck, so one model,
 * adapter, view and presenter exist per component.
 */
package com.galrimex.autocode.car.di;

import android.app.Application;

import com.galrimex.autocode.car.module.CarCompareEditModule;
import com.galrimex.autocode.car.mvp.contract.ModelContract;
import com.galrimex.autocode.car.mvp.model.CarCompareEditModel;
import com.galrimex.autocode.car.mvp.presenter.CarCompareEditPresenter;
import com.galrimex.autocode.car.mvp.ui.activity.CarCompareEditActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter of CarCompareEditActivity from its module and the app component.
 */
public final class CarComponent implements CarCompareEditActivityInjector {
  private Provider<CarCompareEditModel> modelProvider;

  private Provider<ModelContract.Model> contractModelProvider;

  private Provider<ModelContract.View2> viewProvider;

  private Provider<CarCompareEditPresenter> presenterProvider;

  private CarComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each get calls the app component anew and throws NullPointerException with this message if
    // it returns null.
    Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> errorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<com.jess.arms.integration.AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // Built first because the contract adapter below takes this field; reordering would pass null.
    this.modelProvider = DoubleCheck.provider(com.galrimex.autocode.car.mvp.model.CarCompareEditModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // This factory lives in the module package and shares its simple name with the presenter
    // factory used two lines below; full qualification keeps the two apart.
    this.contractModelProvider = DoubleCheck.provider(com.galrimex.autocode.car.module.CarCompareEditPresenterFactory.create(builder.module, modelProvider));
    this.viewProvider = DoubleCheck.provider(com.galrimex.autocode.car.module.CarCompareEditViewFactory.create(builder.module));
    this.presenterProvider = DoubleCheck.provider(com.galrimex.autocode.car.mvp.presenter.CarCompareEditPresenterFactory.create(contractModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CarCompareEditActivity target) {
    // Every inject returns the same cached presenter, so injecting twice shares one presenter
    // between targets.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  public static final class Builder {
    private CarCompareEditModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters reject null, so these checks catch only a setter that was never called.
     */
    public CarCompareEditActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(CarCompareEditModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new CarComponent(this);
    }

    public Builder carCompareEditModule(CarCompareEditModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
