/*
 * Builds and injects the presenter for DealerGoodsFragment from a DealerGoodsModule and a
 * com.jess.arms AppComponent. build() refuses to run until both inputs are present. The
 * constructor then links AppComponent-backed providers into the DealerGoodsModel factory, the
 * model and module into the CarGoodsPageContract providers, and those into the
 * DealerGoodsPresenter factory. The model, both contract providers and the presenter are
 * DoubleCheck-wrapped, so each is created once per component on first request. inject() fetches
 * the presenter and hands it to the fragment.
 */
package com.galrimex.autocode.car.di;

import android.app.Application;

import com.galrimex.autocode.car.di.module.DealerGoodsContractModelFactory;
import com.galrimex.autocode.car.module.DealerGoodsModule;
import com.galrimex.autocode.car.module.DealerGoodsViewFactory;
import com.galrimex.autocode.car.mvp.contract.CarGoodsPageContract;
import com.galrimex.autocode.car.mvp.model.DealerGoodsModel;
import com.galrimex.autocode.car.mvp.model.DealerGoodsModelFactory;
import com.galrimex.autocode.car.mvp.presenter.DealerGoodsPresenter;
import com.galrimex.autocode.car.mvp.presenter.DealerGoodsPresenterFactory;
import com.galrimex.autocode.car.mvp.ui.fragment.DealerGoodsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDealerGoodsComponent implements DealerFragmentInjector {
  private AppManagerProvider appManagerProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  /**
   * Caches one DealerGoodsModel. Its only consumer is the contract Model provider.
   */
  private Provider<DealerGoodsModel> dealerGoodsModel;
  /**
   * Supplies the CarGoodsPageContract.Model that the module derives from the cached model.
   */
  private Provider<CarGoodsPageContract.Model> dealerGoodsViewProvider;
  /**
   * Supplies the CarGoodsPageContract.View2 from the module alone.
   */
  private Provider<CarGoodsPageContract.View2> dealerGoodsModelProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ResponseErrorListenerProvider responseErrorListenerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private Provider<DealerGoodsPresenter> dealerGoodsPresenterProvider;

  private DaggerDealerGoodsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called exactly once, by the constructor. The factories capture whatever the fields hold when
   * create() runs, so each provider must be assigned before the line that passes it on, or null
   * would be captured.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The first get() builds the model from the repository manager, Gson and Application
    // providers. Later calls return the cached instance.
    this.dealerGoodsModel =
        DoubleCheck.provider(
            DealerGoodsModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Depends on dealerGoodsModel being assigned just above.
    this.dealerGoodsViewProvider =
        DoubleCheck.provider(
            DealerGoodsContractModelFactory.create(
                builder.dealerGoodsModule, dealerGoodsModel));
    this.dealerGoodsModelProvider =
        DoubleCheck.provider(DealerGoodsViewFactory.create(builder.dealerGoodsModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.responseErrorListenerProvider = new ResponseErrorListenerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The arguments follow the factory's parameter order: contract Model, View2, error handler,
    // Application, image loader, app manager.
    this.dealerGoodsPresenterProvider =
        DoubleCheck.provider(
            DealerGoodsPresenterFactory.create(
                dealerGoodsViewProvider,
                dealerGoodsModelProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                responseErrorListenerProvider,
                imageLoaderProvider));
  }

  /**
   * Ignores the fragment returned by injectFragment. The injection itself is the point.
   */
  @Override
  public void inject(DealerGoodsFragment fragment) {
    injectFragment(fragment);
  }

  private DealerGoodsFragment injectFragment(DealerGoodsFragment instance) {
    // BaseFragment_MembersInjector sets the fragment's mPresenter member. Injecting a second
    // fragment with this component gives it the same presenter object.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, dealerGoodsPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the required module and AppComponent until build(). A repeated setter call overwrites
   * the previous value.
   */
  public static final class Builder {
    private DealerGoodsModule dealerGoodsModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input, checking the module before the
     * AppComponent. Each successful call returns a new component with its own cached objects.
     */
    public DealerFragmentInjector build() {
      if (dealerGoodsModule == null) {
        throw new IllegalStateException(
            DealerGoodsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDealerGoodsComponent(this);
    }

    public Builder dealerGoodsModule(DealerGoodsModule dealerGoodsModule) {
      // Rejects null immediately with NullPointerException.
      this.dealerGoodsModule = Preconditions.checkNotNull(dealerGoodsModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Rejects null immediately with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Returns appComponent.repositoryManager() on each get(), with no caching. A null result throws
   * NullPointerException with the message shown. The providers below follow the same pattern.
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
   * Hands the component's Gson to the model factory.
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
   * Hands the Application to both the model factory and the presenter factory.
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
   * Hands the component's RxErrorHandler to the presenter factory.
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
   * Yields appComponent.imageLoader() for the presenter factory.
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
   * Yields appComponent.appManager(), the presenter factory's final argument.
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
