/*
 * Connects a CarModelChooseListFragment to a CarModelChooseListPresenter. It uses the same
 * provider chain as the other component classes here, but injects through
 * BaseFragment_MembersInjector. The AppComponent getters become unmemoized, null-checked lambdas.
 * The model, contract model, view and presenter each sit behind DoubleCheck and are created on the
 * first inject call. Because the presenter is cached, one component serves exactly one presenter,
 * so each fragment that needs its own presenter needs its own component.
 */
package com.galrimex.autocode.car.di.component;

import android.app.Application;

import com.galrimex.autocode.car.module.CarModelChooseListModule;
import com.galrimex.autocode.car.mvp.contract.ModelMultiContract;
import com.galrimex.autocode.car.mvp.model.CarModelChooseListModel;
import com.galrimex.autocode.car.mvp.presenter.CarModelChooseListPresenter;
import com.galrimex.autocode.car.mvp.ui.fragment.CarModelChooseListFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter of one CarModelChooseListFragment (one per year page) from its module and the app component.
 */
public final class CarModelChooseComponent implements com.galrimex.autocode.car.di.CarModelChooseListFragmentInjector {
  /**
   * Caches one CarModelChooseListModel for the life of this component.
   */
  private Provider<CarModelChooseListModel> modelProvider;

  private Provider<ModelMultiContract.Model> contractModelProvider;

  private Provider<ModelMultiContract.View2> viewProvider;

  private Provider<CarModelChooseListPresenter> presenterProvider;

  private CarModelChooseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Not cached: each get calls AppComponent and null-checks the result, throwing with this
    // message if it is null.
    Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> errorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<com.jess.arms.integration.AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // The four assignments must stay in this order, because each create call receives provider
    // fields set above it. Swapping them would give a factory a null provider.
    this.modelProvider = DoubleCheck.provider(com.galrimex.autocode.car.mvp.model.CarModelChooseListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider = DoubleCheck.provider(com.galrimex.autocode.car.module.CarModelChooseListPresenterFactory.create(builder.module, modelProvider));
    // The view provider depends only on the module, so asking for the view does not build the
    // model or contract model.
    this.viewProvider = DoubleCheck.provider(com.galrimex.autocode.car.module.CarModelChooseListViewFactory.create(builder.module));
    // The presenter gets the cached contract model and view, plus four of the AppComponent
    // lambdas. The repository manager and Gson reach it only through the model.
    this.presenterProvider = DoubleCheck.provider(com.galrimex.autocode.car.mvp.presenter.CarModelChooseListPresenterFactory.create(contractModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CarModelChooseListFragment target) {
    // The first call creates the model, contract model, view and presenter in that dependency
    // order. Later calls reuse the same presenter.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  public static final class Builder {
    private CarModelChooseListModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks run before the constructor, so initialize never reads a null module or app
     * component. Because the setters refuse null, only a setter that was never called reaches
     * these throws.
     */
    public com.galrimex.autocode.car.di.CarModelChooseListFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(CarModelChooseListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new CarModelChooseComponent(this);
    }

    /**
     * Takes a CarModelChooseListModule, and this module is what build requires. Null is refused
     * immediately, and a second call replaces the first module.
     */
    public Builder view(CarModelChooseListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
