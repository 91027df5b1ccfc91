/*
 * Wires the condition-based car chooser's dependencies and injects one presenter into
 * ChooseCarByConditionFragment. build() refuses to proceed unless the Builder holds a
 * ChooseCarByConditionModule and the app-wide AppComponent. The constructor runs initialize once,
 * linking AppComponent wrappers to a ChooseCarByConditionModel, then to the module's
 * ConditionContract Model and View2, and finally to a ChooseCarByConditionPresenter. Each
 * DoubleCheck provider creates its object on the first get() and keeps returning it, so those
 * objects are shared while the component exists. The nested wrappers cache nothing and call the
 * AppComponent on every get().
 */
package com.galrimex.autocode.car.di;

import android.app.Application;

import com.galrimex.autocode.car.di.module.ChooseCarByConditionContractModelFactory;
import com.galrimex.autocode.car.module.ChooseCarByConditionModule;
import com.galrimex.autocode.car.module.ChooseCarByConditionViewFactory;
import com.galrimex.autocode.car.mvp.contract.ConditionContract;
import com.galrimex.autocode.car.mvp.model.ChooseCarByConditionModel;
import com.galrimex.autocode.car.mvp.model.ChooseCarByConditionModelFactory;
import com.galrimex.autocode.car.mvp.presenter.ChooseCarByConditionPresenter;
import com.galrimex.autocode.car.mvp.ui.fragment.ChooseCarByConditionFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that injects the presenter into {@link ChooseCarByConditionFragment}.
 */
public final class ChooseCarByConditionComponentImpl
    implements ChooseCarByConditionComponent {
  /**
   * Yields the IRepositoryManager from AppComponent.repositoryManager(); its only consumer is the
   * model factory.
   */
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<ChooseCarByConditionModel> chooseCarByConditionModelProvider;

  /**
   * Scoped source of the ConditionContract.Model that the module builds from the cached
   * ChooseCarByConditionModel; it is the first presenter-factory argument.
   */
  private Provider<ConditionContract.Model> contractViewProvider;

  /**
   * Scoped source of the ConditionContract.View2 the module supplies; it is the second
   * presenter-factory argument.
   */
  private Provider<ConditionContract.View2> contractModelProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<ChooseCarByConditionPresenter> chooseCarByConditionPresenterProvider;

  /**
   * Only build() calls this, and only after verifying that the module and AppComponent are both
   * set.
   */
  private ChooseCarByConditionComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider references it gets at this moment, so assignment must run
   * top to bottom as written; a provider used before its line would reach the factory as null.
   * Nothing is instantiated here, since creation waits for inject to ask for the presenter.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Creates the model at most once per component, from the repository manager, Gson and
    // Application supplied by the wrappers above.
    this.chooseCarByConditionModelProvider =
        DoubleCheck.provider(
            ChooseCarByConditionModelFactory.create(
                appManagerProvider,
                gsonProvider,
                applicationProvider));

    this.contractViewProvider =
        DoubleCheck.provider(
            ChooseCarByConditionContractModelFactory.create(
                builder.chooseCarByConditionModule, chooseCarByConditionModelProvider));

    // Draws only on the module, so it does not wait on the model chain.
    this.contractModelProvider =
        DoubleCheck.provider(
            ChooseCarByConditionViewFactory.create(builder.chooseCarByConditionModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Passes the contract Model, View2, RxErrorHandler, Application, ImageLoader and AppManager
    // providers in that order; the first get() resolves everything and caches the presenter.
    this.chooseCarByConditionPresenterProvider =
        DoubleCheck.provider(com.galrimex.autocode.car.mvp.presenter.ChooseCarByConditionPresenterFactory.create(
            contractViewProvider,
            contractModelProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            repositoryManagerProvider,
            imageLoaderProvider));
  }

  @Override
  public void inject(ChooseCarByConditionFragment fragment) {
    injectChooseCarByConditionFragment(fragment);
  }

  /**
   * Fills the fragment's mPresenter through BaseFragment_MembersInjector. With the provider
   * cached, every fragment injected by the same component receives the same presenter.
   */
  private ChooseCarByConditionFragment injectChooseCarByConditionFragment(
      ChooseCarByConditionFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(
        instance, chooseCarByConditionPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ChooseCarByConditionModule chooseCarByConditionModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the absent type, testing the module first; setters may
     * be called in any order beforehand.
     */
    public ChooseCarByConditionComponent build() {
      if (chooseCarByConditionModule == null) {
        throw new IllegalStateException(ChooseCarByConditionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ChooseCarByConditionComponentImpl(this);
    }

    /**
     * Null fails right away with NullPointerException; setting again keeps only the newest module.
     */
    public Builder setModule(ChooseCarByConditionModule chooseCarByConditionModule) {
      this.chooseCarByConditionModule = Preconditions.checkNotNull(chooseCarByConditionModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() asks the AppComponent afresh and throws NullPointerException with the given message
   * when it returns null; the wrappers below repeat this.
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
