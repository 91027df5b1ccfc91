/*
 * Implements CarCompareActivityInjector by connecting a CarCompareActivity to a
 * CarComparePresenter. initialize turns six AppComponent getters into unmemoized, null-checked
 * providers. It then chains four DoubleCheck providers: edit model, contract model, view and
 * presenter. Those four each produce a single instance per component, created on the first inject
 * call. The module feeds both the contract model factory and the view factory, and the presenter
 * factory combines those two with four of the AppComponent providers.
 */
package com.galrimex.autocode.car.di.component;

import android.app.Application;

import com.galrimex.autocode.car.module.CarCompareModule;
import com.galrimex.autocode.car.mvp.contract.ModelContract;
import com.galrimex.autocode.car.mvp.model.CarCompareEditModel;
import com.galrimex.autocode.car.mvp.presenter.CarComparePresenter;
import com.galrimex.autocode.car.mvp.ui.activity.CarCompareActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter of CarCompareActivity (compared models kept by the compare-edit model) from its module and the app component.
 */
public final class CarComponent implements com.galrimex.autocode.car.di.CarCompareActivityInjector {
  /**
   * Caches the one CarCompareEditModel, built from the repository manager, Gson and application
   * providers.
   */
  private Provider<CarCompareEditModel> modelProvider;

  private Provider<ModelContract.Model> contractModelProvider;

  private Provider<com.galrimex.autocode.car.mvp.contract.ModelCompareContract.View2> viewProvider;

  private Provider<CarComparePresenter> presenterProvider;

  private CarComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each get on these lambdas calls AppComponent again and fails with this message if the result
    // is null. They hold no value of their own.
    Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> errorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<com.jess.arms.integration.AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // The order matters: each create call is given provider fields assigned on the lines above it.
    // If a line moved earlier, its factory would receive a null provider.
    this.modelProvider = DoubleCheck.provider(com.galrimex.autocode.car.mvp.model.CarCompareEditModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The contract model is typed as ModelContract.Model and is built from the module together
    // with the cached edit model.
    this.contractModelProvider = DoubleCheck.provider(com.galrimex.autocode.car.module.CarCompareEditPresenterAltFactory.create(builder.module, modelProvider));
    this.viewProvider = DoubleCheck.provider(com.galrimex.autocode.car.module.CarCompareSelectViewFactory.create(builder.module));
    // Of the AppComponent lambdas, the presenter receives only the error handler, application,
    // image loader and app manager. The repository manager and Gson reach it only through the
    // model.
    this.presenterProvider = DoubleCheck.provider(com.galrimex.autocode.car.mvp.presenter.CarComparePresenterFactory.create(contractModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CarCompareActivity target) {
    // Repeated calls on this component all receive the presenter created on the first call.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  public static final class Builder {
    private CarCompareModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects a missing module or app component before construction, so initialize always reads
     * non-null builder fields. The setters already refuse null, so only an omitted setter call
     * reaches these checks.
     */
    public com.galrimex.autocode.car.di.CarCompareActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(CarCompareModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new CarComponent(this);
    }

    /**
     * Stores the module that build requires. Null is refused immediately, and calling this again
     * replaces the earlier module.
     */
    public Builder carCompareModule(CarCompareModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
