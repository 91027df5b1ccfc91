/*
 * Builds and injects the presenter for DealerDetailActivity from a DealerDetailModule and a
 * com.jess.arms AppComponent. The Builder checks that both inputs are set, and then the
 * constructor wires a chain of providers once. Providers backed by the AppComponent feed the
 * DealerDetailModel factory. The module turns that model, and itself, into the contract providers.
 * Those, plus more AppComponent-backed providers, feed the presenter factory. The model, contract
 * and presenter providers are wrapped in DoubleCheck, so each object is made on the first get()
 * and reused for the life of this component.
 */
package com.galrimex.autocode.car.di;

import android.app.Application;

import com.galrimex.autocode.car.di.module.DealerDetailContractModelFactory;
import com.galrimex.autocode.car.module.DealerDetailModule;
import com.galrimex.autocode.car.module.DealerDetailViewFactory;
import com.galrimex.autocode.car.mvp.contract.DealerDetailContract;
import com.galrimex.autocode.car.mvp.model.DealerDetailModel;
import com.galrimex.autocode.car.mvp.model.DealerDetailModelFactory;
import com.galrimex.autocode.car.mvp.presenter.DealerDetailPresenter;
import com.galrimex.autocode.car.mvp.presenter.DealerDetailPresenterFactory;
import com.galrimex.autocode.car.mvp.ui.activity.DealerDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDealerDetailComponent implements DealerDetailActivityInjector {
  private AppManagerProvider appManagerProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  /**
   * Holds the single cached model. Only the contract Model provider below reads it.
   */
  private Provider<DealerDetailModel> dealerDetailModel;
  /**
   * Holds the module's DealerDetailContract.Model, built from the cached model. It is the first
   * argument to the presenter factory.
   */
  private Provider<DealerDetailContract.Model> dealerDetailViewProvider;
  /**
   * Holds the module's DealerDetailContract.View2, built from the module alone. It is the second
   * argument to the presenter factory.
   */
  private Provider<DealerDetailContract.View2> dealerDetailModelProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ResponseErrorListenerProvider responseErrorListenerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private Provider<DealerDetailPresenter> dealerDetailPresenterProvider;

  private DaggerDealerDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. Each provider is assigned before any factory that takes it,
   * because the factories receive the field values as they are at that moment. Moving a line above
   * the one that assigns its argument would hand in null.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // With DoubleCheck, the first get() builds the model and every later get() returns that same
    // object.
    this.dealerDetailModel =
        DoubleCheck.provider(DealerDetailModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Needs dealerDetailModel assigned above and the module stored by the Builder.
    this.dealerDetailViewProvider =
        DoubleCheck.provider(
            DealerDetailContractModelFactory.create(builder.dealerDetailModule, dealerDetailModel));
    this.dealerDetailModelProvider =
        DoubleCheck.provider(DealerDetailViewFactory.create(builder.dealerDetailModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.responseErrorListenerProvider = new ResponseErrorListenerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Because this provider is DoubleCheck-wrapped, injecting two activities through one component
    // gives both the same presenter.
    this.dealerDetailPresenterProvider =
        DoubleCheck.provider(
            DealerDetailPresenterFactory.create(
                dealerDetailViewProvider,
                dealerDetailModelProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                responseErrorListenerProvider,
                imageLoaderProvider));
  }

  /**
   * The value returned by injectActivity is not needed here. Only the side effect on the activity
   * matters.
   */
  @Override
  public void inject(DealerDetailActivity activity) {
    injectActivity(activity);
  }

  private DealerDetailActivity injectActivity(DealerDetailActivity instance) {
    // injectMPresenter writes the presenter into the activity's mPresenter member. The first call
    // builds the presenter, and later calls on this component reuse it.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, dealerDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Setters may be called in any order, and a second call
   * replaces the earlier value.
   */
  public static final class Builder {
    private DealerDetailModule dealerDetailModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first. If it is missing, the message is its canonical class name
     * followed by " must be set", thrown as IllegalStateException.
     */
    public DealerDetailActivityInjector build() {
      if (dealerDetailModule == null) {
        throw new IllegalStateException(
            DealerDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDealerDetailComponent(this);
    }

    public Builder dealerDetailModule(DealerDetailModule dealerDetailModule) {
      // A null argument fails here with NullPointerException, not later at build().
      this.dealerDetailModule = Preconditions.checkNotNull(dealerDetailModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Like each provider below, it asks the AppComponent again on every get() and caches nothing
   * itself. This one returns repositoryManager(), and a null result throws NullPointerException
   * with the given message.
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
   * Supplies the component's Gson to the model factory.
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
   * Supplies the Application. The same provider object is shared by the model factory and the
   * presenter factory.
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
   * Supplies the component's RxErrorHandler as the third presenter argument.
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
   * Returns the component's imageLoader() as the fifth presenter argument.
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
   * Returns the component's appManager() as the sixth and last presenter argument.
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
