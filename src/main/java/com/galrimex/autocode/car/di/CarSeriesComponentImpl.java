/*
 * Wires the car-series activity's dependencies and injects one presenter into CarSeriesActivity.
 * The Builder must receive a CarSeriesModule and the app-wide AppComponent before build(). The
 * private constructor then runs initialize once, chaining providers from the AppComponent through
 * a CarSeriesModel and the module's contract Model and View2 into a CarSeriesPresenter. Each
 * DoubleCheck-wrapped provider creates its object on the first get() and returns that same
 * instance afterwards, so those objects live as long as this component. The nested wrappers are
 * not cached and ask the AppComponent again on every get().
 */
package com.galrimex.autocode.car.di;

import android.app.Application;

import com.galrimex.autocode.car.di.module.CarSeriesContractModelFactory;
import com.galrimex.autocode.car.module.CarSeriesModule;
import com.galrimex.autocode.car.module.CarSeriesViewFactory;
import com.galrimex.autocode.car.mvp.contract.CarFilterContract;
import com.galrimex.autocode.car.mvp.model.CarSeriesModel;
import com.galrimex.autocode.car.mvp.model.CarSeriesModelFactory;
import com.galrimex.autocode.car.mvp.presenter.CarSeriesPresenter;
import com.galrimex.autocode.car.mvp.ui.activity.CarSeriesActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that injects the presenter into {@link CarSeriesActivity}.
 */
public final class CarSeriesComponentImpl implements CarSeriesComponent {
  /**
   * Yields the IRepositoryManager from AppComponent.repositoryManager(); only the model factory
   * consumes it.
   */
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<CarSeriesModel> carSeriesModelProvider;

  /**
   * Scoped source of the CarFilterContract.Model that the module builds from the cached
   * CarSeriesModel; it is the presenter factory's first argument.
   */
  private Provider<CarFilterContract.Model> contractViewProvider;

  /**
   * Scoped source of the CarFilterContract.View2 the module supplies; it is the presenter
   * factory's second argument.
   */
  private Provider<CarFilterContract.View2> contractModelProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<CarSeriesPresenter> carSeriesPresenterProvider;

  /**
   * Only build() reaches this constructor, after checking both Builder fields, so initialize never
   * sees a null module or AppComponent.
   */
  private CarSeriesComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider objects passed to it right now, so every
   * provider used as an argument must be assigned above it, or the factory would hold null.
   * Nothing is instantiated here; objects appear only when inject asks for the presenter.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The model is built at most once per component, from the repository manager, Gson and
    // Application read through the three wrappers above.
    this.carSeriesModelProvider =
        DoubleCheck.provider(
            CarSeriesModelFactory.create(
                appManagerProvider,
                gsonProvider,
                applicationProvider));

    this.contractViewProvider =
        DoubleCheck.provider(
            CarSeriesContractModelFactory.create(
                builder.carSeriesModule, carSeriesModelProvider));

    // Depends only on the module, not on the model chain.
    this.contractModelProvider =
        DoubleCheck.provider(CarSeriesViewFactory.create(builder.carSeriesModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Receives the contract Model, View2, RxErrorHandler, Application, ImageLoader and AppManager
    // providers in that order; the first get() resolves the whole chain and caches the presenter.
    this.carSeriesPresenterProvider =
        DoubleCheck.provider(com.galrimex.autocode.car.mvp.presenter.CarSeriesPresenterFactory.create(
            contractViewProvider,
            contractModelProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            repositoryManagerProvider,
            imageLoaderProvider));
  }

  @Override
  public void inject(CarSeriesActivity activity) {
    injectCarSeriesActivity(activity);
  }

  /**
   * Sets the activity's mPresenter through BaseActivity_MembersInjector. Because the presenter
   * provider caches, injecting several activities with one component gives them the same
   * presenter.
   */
  private CarSeriesActivity injectCarSeriesActivity(CarSeriesActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(
        instance, carSeriesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CarSeriesModule carSeriesModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type, checking the module before the
     * AppComponent; the setters may be called in any order.
     */
    public CarSeriesComponent build() {
      if (carSeriesModule == null) {
        throw new IllegalStateException(CarSeriesModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new CarSeriesComponentImpl(this);
    }

    /**
     * Rejects null at once with NullPointerException; a second call replaces the earlier module.
     */
    public Builder setModule(CarSeriesModule carSeriesModule) {
      this.carSeriesModule = Preconditions.checkNotNull(carSeriesModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() asks the AppComponent afresh and throws NullPointerException with the given message
   * if it returns null; the wrappers below follow the same pattern.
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
