/*
 * Builds the object graph that gives BuyCarOrderActivity its presenter. The Builder collects a
 * BuyCarOrderModule and an AppComponent, and initialize turns them into a chain of providers.
 * App-wide services are read from the AppComponent on every request. The model, contract model,
 * view and presenter are wrapped in DoubleCheck, so each is created once per component. inject
 * pulls the presenter through that chain and sets it on the activity, so callers must go
 * builder(), both setters, build(), then inject.
 */
package com.galrimex.autocode.car.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.galrimex.autocode.car.module.BuyCarOrderModule;
import com.galrimex.autocode.car.di.module.BuyCarOrderModule_ProvideModelFactory;
import com.galrimex.autocode.car.di.module.BuyCarOrderModule_ProvideViewFactory;
import com.galrimex.autocode.car.mvp.contract.BuyCarContract;
import com.galrimex.autocode.car.mvp.model.BuyCarOrderModel;
import com.galrimex.autocode.car.mvp.model.BuyCarOrderModelFactory;
import com.galrimex.autocode.car.mvp.presenter.BuyCarOrderPresenter;
import com.galrimex.autocode.car.mvp.presenter.BuyCarOrderPresenterFactory;
import com.galrimex.autocode.car.mvp.ui.activity.BuyCarOrderActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyCarOrderComponent implements CarReservationDialog {
  /**
   * Cached provider of the concrete model; on first use its factory draws the repository manager,
   * Gson and Application from the AppComponent-backed providers.
   */
  private Provider<BuyCarOrderModel> modelProvider;

  /**
   * The module turns the cached model into the contract model, so the first get() here also
   * creates the concrete model.
   */
  private Provider<BuyCarContract.Model> contractModelProvider;

  private Provider<BuyCarContract.View2> viewProvider;

  private Provider<BuyCarOrderPresenter> presenterProvider;

  /**
   * These wrapper providers ask the AppComponent again on every get() and keep nothing, so only
   * the AppComponent holds those services.
   */
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent.
   */
  private BuyCarOrderComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Assignments follow dependency order because each factory captures a field's value at the
   * moment it is created. Moving the modelProvider line below contractModelProvider would hand
   * that factory a null provider. Nothing is built here: objects are created lazily on the first
   * presenterProvider.get().
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck keeps the first result, so every later get() returns the same model for this
    // component.
    this.modelProvider =
        DoubleCheck.provider(
            BuyCarOrderModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(
            BuyCarOrderModule_ProvideModelFactory.create(
                builder.buyCarOrderModule, modelProvider));
    // The view comes from the module alone, with no AppComponent input.
    this.viewProvider =
        DoubleCheck.provider(
            BuyCarOrderModule_ProvideViewFactory.create(
                builder.buyCarOrderModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // On its first get() the presenter resolves the contract model, model and view through their
    // caches. It reads the error handler, Application, image loader and app manager from the
    // AppComponent.
    this.presenterProvider =
        DoubleCheck.provider(
            BuyCarOrderPresenterFactory.create(
                contractModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The first call builds the whole chain. A second activity injected through the same component
   * receives the same presenter, because presenterProvider is cached.
   */
  @Override
  public void inject(BuyCarOrderActivity activity) {
    injectActivity(activity);
  }

  private BuyCarOrderActivity injectActivity(BuyCarOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs; calling a setter again overwrites the earlier value.
   */
  public static final class Builder {
    private BuyCarOrderModule buyCarOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with neither set the IllegalStateException
     * names BuyCarOrderModule. The result is typed as CarReservationDialog, the interface this
     * component implements.
     */
    public CarReservationDialog build() {
      if (buyCarOrderModule == null) {
        throw new IllegalStateException(BuyCarOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new BuyCarOrderComponent(this);
    }

    public Builder buyCarOrderModule(BuyCarOrderModule buyCarOrderModule) {
      // checkNotNull throws NullPointerException at once on null, so a null fails here rather than
      // at build().
      this.buyCarOrderModule = checkNotNull(buyCarOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Re-reads appManager() on each call; a null result raises NullPointerException with the given
   * message instead of reaching the presenter.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for Gson, which only the model factory consumes.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Application is shared by the model and the presenter factories, both through this one
   * provider.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The error handler is fetched fresh on each get(); the presenter's DoubleCheck makes that
   * happen once per component.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the repository manager to the model factory; a null from the AppComponent fails at
   * the model's first creation.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
