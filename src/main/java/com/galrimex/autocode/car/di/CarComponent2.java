/*
 * Connects a CarHomeFragment to a CarPresenter through three memoized providers that initialize
 * sets up from the builder. The model, contract model and presenter are not created until the
 * first inject call. After that, every call reuses the same instances, and DoubleCheck keeps this
 * true even when first calls happen concurrently. AppComponent supplies the shared objects.
 * CarModule supplies the view. CarDetailPresenterFactory builds the contract model from the module
 * and the model provider.
 */
package com.galrimex.autocode.car.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.galrimex.autocode.car.module.CarDetailPresenterFactory;
import com.galrimex.autocode.car.module.CarModule;
import com.galrimex.autocode.car.mvp.contract.CarIndexContract;
import com.galrimex.autocode.car.mvp.model.CarModel;
import com.galrimex.autocode.car.mvp.presenter.CarPresenter;
import com.galrimex.autocode.car.mvp.ui.fragment.CarHomeFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Builds the injector for CarHomeFragment (route /car/home): one CarModel and one CarPresenter per
 * component instance.
 */
public final class CarComponent2 implements CarHomeFragmentInjector {
  /**
   * Caches one CarModel. The constructor and the two field assignments run once, on the first get.
   */
  private Provider<CarModel> modelProvider;

  private Provider<CarIndexContract.Model> contractModelProvider;

  private Provider<CarPresenter> presenterProvider;

  private CarComponent2(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The repository manager goes in through the constructor, and Gson and the application are set
    // as fields afterwards. If any AppComponent method returns null, the failure happens here with
    // the message shown, not later inside the model.
    this.modelProvider =
        DoubleCheck.provider(
            () -> {
              CarModel model =
                  new CarModel(
                      checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
              model.gson = checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
              model.mApplication = checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
              return model;
            });
    // modelProvider must already be assigned at this point, because its current value is passed to
    // the factory now. If it were unset, the factory would get null. The lambdas, by contrast,
    // read fields only when first asked.
    this.contractModelProvider =
        DoubleCheck.provider(CarDetailPresenterFactory.create(builder.carModule, modelProvider));
    final CarModule carModule = builder.carModule;
    // This lambda reads contractModelProvider only at its first get, and the field is set by then.
    // carModule.getView() is also called only at that moment, so a null view fails on the first
    // inject, not at build time.
    this.presenterProvider =
        DoubleCheck.provider(
            () -> {
              CarPresenter presenter =
                  new CarPresenter(
                      contractModelProvider.get(),
                      checkNotNull(carModule.getView(), "Cannot return null from a non-@Nullable @Provides method"));
              presenter.mErrorHandler = checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
              presenter.application = checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
              presenter.imageLoader = checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
              presenter.appManager = checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
              return presenter;
            });
  }

  @Override
  public void inject(CarHomeFragment fragment) {
    // Every call, even for a different fragment, receives the same presenter. A fragment that
    // needs its own presenter needs its own component.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private CarModule carModule;

    private AppComponent appComponent;

    private Builder() {}

    public CarHomeFragmentInjector build() {
      // build checks both values before constructing, so no component can exist without a module
      // or an app component. The setters already reject null, so these checks only catch a setter
      // that was never called.
      if (carModule == null) {
        throw new IllegalStateException(CarModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new CarComponent2(this);
    }

    public Builder carModule(CarModule carModule) {
      // Calling this again replaces the earlier module. The component copies both values during
      // construction, so changing the builder after build does not affect a component already
      // built.
      this.carModule = checkNotNull(carModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
