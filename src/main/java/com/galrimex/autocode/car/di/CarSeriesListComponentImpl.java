/*
 * Wires the car-series list activity's dependencies and injects one presenter into
 * CarSeriesListActivity. A Builder holding both a CarSeriesListModule and the app-wide
 * AppComponent is required. Once, at construction, initialize links AppComponent-backed wrappers
 * to a CarSeriesListModel, then to the module's CarSeriesFilterContract Model and View2, and
 * finally to a CarSeriesListPresenter. DoubleCheck providers build their object on the first get()
 * and reuse it afterwards, so the model, contract objects and presenter are shared for this
 * component's lifetime. The nested wrappers hold no cache and query the AppComponent on every
 * call.
 */
package com.galrimex.autocode.car.di;

import android.app.Application;

import com.galrimex.autocode.car.di.module.CarSeriesListContractModelFactory;
import com.galrimex.autocode.car.module.CarSeriesListModule;
import com.galrimex.autocode.car.module.CarSeriesListViewFactory;
import com.galrimex.autocode.car.mvp.contract.CarSeriesFilterContract;
import com.galrimex.autocode.car.mvp.model.CarSeriesListModel;
import com.galrimex.autocode.car.mvp.model.CarSeriesListModelFactory;
import com.galrimex.autocode.car.mvp.presenter.CarSeriesListPresenter;
import com.galrimex.autocode.car.mvp.ui.activity.CarSeriesListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that injects the presenter into {@link CarSeriesListActivity}.
 */
public final class CarSeriesListComponentImpl implements CarSeriesListComponent {
  /**
   * Yields the IRepositoryManager from AppComponent.repositoryManager(); it feeds only the model
   * factory.
   */
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<CarSeriesListModel> carSeriesListModelProvider;

  /**
   * Scoped source of the CarSeriesFilterContract.Model built by the module from the cached
   * CarSeriesListModel; it is the presenter factory's first argument.
   */
  private Provider<CarSeriesFilterContract.Model> contractViewProvider;

  /**
   * Scoped source of the CarSeriesFilterContract.View2 the module supplies; it is the presenter
   * factory's second argument.
   */
  private Provider<CarSeriesFilterContract.View2> contractModelProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<CarSeriesListPresenter> carSeriesListPresenterProvider;

  /**
   * Reached only from build(), which has already ensured the module and AppComponent are non-null.
   */
  private CarSeriesListComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider references handed to it at this point, so a provider must be
   * assigned before any line that passes it on; otherwise the factory would capture null. No
   * object is built until inject requests the presenter.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Creates the list model at most once per component, using the repository manager, Gson and
    // Application from the wrappers above.
    this.carSeriesListModelProvider =
        DoubleCheck.provider(
            CarSeriesListModelFactory.create(
                appManagerProvider,
                gsonProvider,
                applicationProvider));

    this.contractViewProvider =
        DoubleCheck.provider(
            CarSeriesListContractModelFactory.create(
                builder.carSeriesListModule, carSeriesListModelProvider));

    // Uses only the module, so its position relative to the model chain does not matter.
    this.contractModelProvider =
        DoubleCheck.provider(CarSeriesListViewFactory.create(builder.carSeriesListModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Gets, in order, the contract Model, View2, RxErrorHandler, Application, ImageLoader and
    // AppManager providers; the first get() resolves them all and caches the presenter.
    this.carSeriesListPresenterProvider =
        DoubleCheck.provider(com.galrimex.autocode.car.mvp.presenter.CarSeriesListPresenterFactory.create(
            contractViewProvider,
            contractModelProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            repositoryManagerProvider,
            imageLoaderProvider));
  }

  @Override
  public void inject(CarSeriesListActivity activity) {
    injectCarSeriesListActivity(activity);
  }

  /**
   * Assigns mPresenter through BaseActivity_MembersInjector. The cached provider means repeated
   * injections through one component share one presenter.
   */
  private CarSeriesListActivity injectCarSeriesListActivity(CarSeriesListActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(
        instance, carSeriesListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CarSeriesListModule carSeriesListModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever required piece is missing, checking the module
     * first.
     */
    public CarSeriesListComponent build() {
      if (carSeriesListModule == null) {
        throw new IllegalStateException(CarSeriesListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new CarSeriesListComponentImpl(this);
    }

    /**
     * Null fails immediately with NullPointerException; calling again overwrites the earlier
     * module.
     */
    public Builder setModule(CarSeriesListModule carSeriesListModule) {
      this.carSeriesListModule = Preconditions.checkNotNull(carSeriesListModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Every get() goes back to the AppComponent and throws NullPointerException with the given
   * message on a null result; the wrappers below work the same way.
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

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads AppComponent.imageLoader() on each get().
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads AppComponent.appManager() on each get().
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
