/*
 * Builds and injects the presenter for DealerListBySeriesActivity from a DealerListBySeriesModule
 * and a com.jess.arms AppComponent. A Builder validates both inputs, then the constructor
 * assembles providers in dependency order. The AppComponent-backed providers feed the
 * DealerListBySeriesModel factory, and the module wraps that model into DealerListContract
 * providers. Those feed the presenter factory together with the error handler, Application, image
 * loader and app manager providers. DoubleCheck wrapping makes the model, contract objects and
 * presenter singletons within one component, and inject() stores that presenter on the activity.
 */
package com.galrimex.autocode.car.di;

import android.app.Application;

import com.galrimex.autocode.car.di.module.DealerListBySeriesContractModelFactory;
import com.galrimex.autocode.car.module.DealerListBySeriesModule;
import com.galrimex.autocode.car.module.DealerListBySeriesViewFactory;
import com.galrimex.autocode.car.mvp.contract.DealerListContract;
import com.galrimex.autocode.car.mvp.model.DealerListBySeriesModel;
import com.galrimex.autocode.car.mvp.model.DealerListBySeriesModelFactory;
import com.galrimex.autocode.car.mvp.presenter.DealerListBySeriesPresenter;
import com.galrimex.autocode.car.mvp.presenter.DealerListBySeriesPresenterFactory;
import com.galrimex.autocode.car.mvp.ui.activity.DealerListBySeriesActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDealerListBySeriesComponent implements DealerListBySeriesActivityInjector {
  private AppManagerProvider appManagerProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  /**
   * The one cached model. Only the contract Model provider reads it.
   */
  private Provider<DealerListBySeriesModel> dealerListBySeriesModel;
  /**
   * Provides the DealerListContract.Model the module builds from the cached model. It is the
   * presenter factory's first argument.
   */
  private Provider<DealerListContract.Model> dealerListBySeriesViewProvider;
  /**
   * Provides the DealerListContract.View2 from the module. It is the presenter factory's second
   * argument.
   */
  private Provider<DealerListContract.View2> dealerListBySeriesModelProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ResponseErrorListenerProvider responseErrorListenerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private Provider<DealerListBySeriesPresenter> dealerListBySeriesPresenterProvider;

  private DaggerDealerListBySeriesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Invoked once, from the constructor. The order matters because each create() call captures the
   * provider objects passed at that moment. Assigning a field after the line that uses it would
   * pass null into that factory.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The first get() runs the factory with the three AppComponent-backed providers. Every later
    // get() returns the same model.
    this.dealerListBySeriesModel =
        DoubleCheck.provider(
            DealerListBySeriesModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // Uses the module from the Builder and the cached model assigned just above.
    this.dealerListBySeriesViewProvider =
        DoubleCheck.provider(
            DealerListBySeriesContractModelFactory.create(
                builder.dealerListBySeriesModule, dealerListBySeriesModel));
    // Built from the module alone, so it does not depend on the model.
    this.dealerListBySeriesModelProvider =
        DoubleCheck.provider(DealerListBySeriesViewFactory.create(builder.dealerListBySeriesModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.responseErrorListenerProvider = new ResponseErrorListenerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Six providers in the factory's order. With DoubleCheck, one presenter serves every activity
    // injected by this component.
    this.dealerListBySeriesPresenterProvider =
        DoubleCheck.provider(
            DealerListBySeriesPresenterFactory.create(
                dealerListBySeriesViewProvider,
                dealerListBySeriesModelProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                responseErrorListenerProvider,
                imageLoaderProvider));
  }

  /**
   * The activity returned by injectDealerListBySeriesActivity is discarded. The member write is
   * what matters.
   */
  @Override
  public void inject(DealerListBySeriesActivity activity) {
    injectDealerListBySeriesActivity(activity);
  }

  private DealerListBySeriesActivity injectDealerListBySeriesActivity(
      DealerListBySeriesActivity instance) {
    // Writes the presenter into the activity's mPresenter member through
    // BaseActivity_MembersInjector. The first call creates the presenter, and later calls return
    // the cached one.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, dealerListBySeriesPresenterProvider.get());
    return instance;
  }

  /**
   * Gathers the module and AppComponent. Either setter may come first, and calling one twice keeps
   * the last value.
   */
  public static final class Builder {
    private DealerListBySeriesModule dealerListBySeriesModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if the module, then the AppComponent, is unset. The message is
     * the missing class's canonical name plus " must be set".
     */
    public DealerListBySeriesActivityInjector build() {
      if (dealerListBySeriesModule == null) {
        throw new IllegalStateException(
            DealerListBySeriesModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDealerListBySeriesComponent(this);
    }

    public Builder dealerListBySeriesModule(DealerListBySeriesModule dealerListBySeriesModule) {
      // A null module throws NullPointerException here, before build() is reached.
      this.dealerListBySeriesModule = Preconditions.checkNotNull(dealerListBySeriesModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // A null AppComponent throws NullPointerException here, before build() is reached.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fetches appComponent.repositoryManager() afresh on every get(). A null result becomes a
   * NullPointerException with the message shown. The remaining nested providers work the same way
   * for other component methods.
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

  /**
   * Passes the component's Gson to the model factory.
   */
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passes the Application to both the model factory and the presenter factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passes the component's RxErrorHandler to the presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passes appComponent.imageLoader() to the presenter factory as its fifth argument.
   */
  private static class ResponseErrorListenerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ResponseErrorListenerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passes appComponent.appManager() to the presenter factory as its sixth argument.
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
