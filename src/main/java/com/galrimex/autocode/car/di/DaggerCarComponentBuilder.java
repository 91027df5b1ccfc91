/*
 * Connects a CarModelChooseActivity to a CarModelChoosePresenter through a chain of providers that
 * initialize sets up once. The six AppComponent lookups are plain lambdas, so each get asks
 * AppComponent again. Only the model, contract model, view and presenter providers are wrapped in
 * DoubleCheck, so each of those gives one instance per component. inject pulls the presenter from
 * the end of the chain, and that is when the model, contract model and view are first created.
 */
package com.galrimex.autocode.car.di;

import android.app.Application;

import com.galrimex.autocode.car.module.CarModelChooseModule;
import com.galrimex.autocode.car.mvp.contract.ModelNameContract;
import com.galrimex.autocode.car.mvp.model.CarModelChooseModel;
import com.galrimex.autocode.car.mvp.presenter.CarModelChoosePresenter;
import com.galrimex.autocode.car.mvp.ui.activity.CarModelChooseActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter of CarModelChooseActivity from its module and the app component; the model and presenter are made once per component.
 */
public final class DaggerCarComponentBuilder implements CarModelChooseActivityInjector {
  /**
   * Caches the one CarModelChooseModel, which the factory builds from the repository manager, Gson
   * and application providers.
   */
  private Provider<CarModelChooseModel> modelProvider;

  private Provider<ModelNameContract.Model> contractModelProvider;

  private Provider<ModelNameContract.View2> viewProvider;

  private Provider<CarModelChoosePresenter> presenterProvider;

  private DaggerCarComponentBuilder(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These lambdas are not memoized and run the null check on every get. An AppComponent method
    // that returns null therefore fails with this message when it is first used, not when build
    // runs.
    Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> errorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<com.jess.arms.integration.AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // Each factory below receives provider fields assigned on earlier lines, so this order must be
    // kept. Moving a line above the one it depends on would pass that factory a null provider.
    this.modelProvider = DoubleCheck.provider(com.galrimex.autocode.car.mvp.model.CarModelChooseModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider = DoubleCheck.provider(com.galrimex.autocode.car.module.CarModelChoosePresenterFactory.create(builder.module, modelProvider));
    // The view comes from the module alone and is cached separately from the contract model. The
    // presenter factory receives the two as distinct providers.
    this.viewProvider = DoubleCheck.provider(com.galrimex.autocode.car.module.CarModelChooseViewFactory.create(builder.module));
    this.presenterProvider = DoubleCheck.provider(com.galrimex.autocode.car.mvp.presenter.CarModelChoosePresenterFactory.create(contractModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CarModelChooseActivity target) {
    // The presenter is created here on the first call. Any later call on the same component gets
    // that same presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  public static final class Builder {
    private CarModelChooseModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks run before construction, so initialize never sees a missing module or app
     * component. The setters already reject null, so these checks only catch a setter that was
     * never called.
     */
    public CarModelChooseActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(CarModelChooseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarComponentBuilder(this);
    }

    /**
     * Stores the CarModelChooseModule that build requires. Null is refused immediately, and
     * calling this again replaces the earlier module.
     */
    public Builder carModule(CarModelChooseModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
