/*
 * Wires the dependencies that give SpecialCustomizedActivity its presenter, using ShareContract
 * types for the model and view. The Builder takes a SpecialCustomizedModule and an AppComponent,
 * and initialize chains providers from them. App-wide services are looked up on the AppComponent
 * per request, while model, contract model, view and presenter are each cached once per component
 * by DoubleCheck. inject forces that chain and sets the presenter, so builder(), both setters and
 * build() must come first.
 */
package com.galrimex.autocode.car.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.galrimex.autocode.car.module.SpecialCustomizedModule;
import com.galrimex.autocode.car.di.module.SpecialCustomizedModule_ProvideModelFactory;
import com.galrimex.autocode.car.di.module.SpecialCustomizedModule_ProvideViewFactory;
import com.galrimex.autocode.car.mvp.contract.ShareContract;
import com.galrimex.autocode.car.mvp.model.SpecialCustomizedModel;
import com.galrimex.autocode.car.mvp.model.SpecialCustomizedModelFactory;
import com.galrimex.autocode.car.mvp.presenter.SpecialCustomizedPresenter;
import com.galrimex.autocode.car.mvp.presenter.SpecialCustomizedPresenterFactory;
import com.galrimex.autocode.car.mvp.ui.activity.SpecialCustomizedActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialCustomizedComponent implements SpecialCustomizedActivityInjector {
  /**
   * Cached concrete model; its factory pulls the repository manager, Gson and Application on first
   * use.
   */
  private Provider<SpecialCustomizedModel> modelProvider;

  /**
   * Built by the module from modelProvider, so requesting it first creates the concrete model.
   */
  private Provider<ShareContract.Model> contractModelProvider;

  /**
   * Supplied by the module with no AppComponent input, and cached like the model.
   */
  private Provider<ShareContract.View2> viewProvider;

  private Provider<SpecialCustomizedPresenter> presenterProvider;

  /**
   * Thin wrappers over the AppComponent that delegate on every get() without caching.
   */
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Private; build() has checked both inputs before this runs.
   */
  private SpecialCustomizedComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Each factory captures the current provider fields when create is called, so the lines follow
   * dependency order. Assigning contractModelProvider before modelProvider would pass it a null
   * provider. Nothing is instantiated until presenterProvider.get() is first called.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck stores the first model and returns it on each later get().
    this.modelProvider =
        DoubleCheck.provider(
            SpecialCustomizedModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(
            SpecialCustomizedModule_ProvideModelFactory.create(
                builder.specialCustomizedModule, modelProvider));
    this.viewProvider =
        DoubleCheck.provider(
            SpecialCustomizedModule_ProvideViewFactory.create(
                builder.specialCustomizedModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // On first get() the presenter resolves the cached contract model and view, then reads the
    // error handler, Application, image loader and app manager from the AppComponent.
    this.presenterProvider =
        DoubleCheck.provider(
            SpecialCustomizedPresenterFactory.create(
                contractModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The first injection builds the chain. Later injections through this component reuse the same
   * presenter instance.
   */
  @Override
  public void inject(SpecialCustomizedActivity activity) {
    injectActivity(activity);
  }

  /**
   * Only mPresenter is set, and the returned instance is not used by inject.
   */
  private SpecialCustomizedActivity injectActivity(SpecialCustomizedActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Each setter overwrites any earlier value, so the last call wins.
   */
  public static final class Builder {
    private SpecialCustomizedModule specialCustomizedModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first. With both missing, the message names
     * SpecialCustomizedModule.
     */
    public SpecialCustomizedActivityInjector build() {
      if (specialCustomizedModule == null) {
        throw new IllegalStateException(SpecialCustomizedModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SpecialCustomizedComponent(this);
    }

    public Builder specialCustomizedModule(SpecialCustomizedModule specialCustomizedModule) {
      // Rejects null immediately with NullPointerException, so build() only reports a value that
      // was never set.
      this.specialCustomizedModule = checkNotNull(specialCustomizedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appManager() each time; a null result throws NullPointerException with the shown
   * message.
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
   * Gson is consumed only by the model factory.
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
   * Shared by the model and presenter factories through this single instance.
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
   * The presenter is cached, so this lookup runs once per component in practice.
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
   * A null repository manager surfaces when the model is first built, during the first presenter
   * request.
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
