/*
 * Wires HomeChildFragment's presenter through a chain of providers. initialize turns each
 * AppComponent getter into a provider that null-checks its result. It builds the model from the
 * repository manager, Gson and Application, and derives the contract's data source and view from
 * the module. These feed, along with the error handler, image loader and app manager, into the
 * presenter factory. injectHomeChildFragment stores the presenter in the fragment's mPresenter
 * field. Builder collects the module and the AppComponent, and build refuses to run until both are
 * set.
 */
package com.galrimex.autocode.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.galrimex.autocode.di.factory.HomeChildPresenterModule;
import com.galrimex.autocode.di.factory.HomeChildViewFactory;
import com.galrimex.autocode.mvp.contract.HomeContract;
import com.galrimex.autocode.mvp.model.HomeChildModel;
import com.galrimex.autocode.mvp.model.HomeChildModelFactory;
import com.galrimex.autocode.mvp.presenter.HomeChildPresenter;
import com.galrimex.autocode.mvp.ui.fragment.HomeChildFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Builds the injector for HomeChildFragment: one HomeChildModel and one HomeChildPresenter per component instance.
 */
public final class DaggerHomeChildComponent implements HomeChildFragmentInjector {
  /**
   * Wrapped in DoubleCheck: the first get() builds the model and every later call returns that
   * same object.
   */
  private Provider<HomeChildModel> modelProvider;

  private Provider<HomeContract.HomeDataSource> contractModelProvider;

  private Provider<HomeContract.HomeView> viewProvider;

  private Provider<HomeChildPresenter> presenterProvider;

  private DaggerHomeChildComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These lambdas are not cached: each get() asks appComponent again and throws
    // NullPointerException with this message if the result is null.
    Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider =
        () -> checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<com.google.gson.Gson> gsonProvider =
        () -> checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider =
        () -> checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider =
        () -> checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider =
        () -> checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<com.jess.arms.integration.AppManager> appManagerProvider =
        () -> checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // Order matters here: modelProvider must be assigned before contractModelProvider reads it,
    // and both must exist before presenterProvider is built.
    this.modelProvider =
        DoubleCheck.provider(
            HomeChildModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(
            com.galrimex.autocode.di.factory.HomeChildPresenterFactory.create(builder.module, modelProvider));
    this.viewProvider = DoubleCheck.provider(HomeChildViewFactory.create(builder.module));
    this.presenterProvider =
        DoubleCheck.provider(
            com.galrimex.autocode.mvp.presenter.HomeChildPresenterFactory.create(
                contractModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void injectHomeChildFragment(HomeChildFragment fragment) {
    // presenterProvider is memoized, so injecting several fragments with one component gives them
    // all the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private HomeChildPresenterModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks both fields. If either inject(module) or initialize(appComponent) was skipped, it
     * throws IllegalStateException naming the missing type.
     */
    public HomeChildFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(HomeChildPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeChildComponent(this);
    }

    /**
     * Despite its name this only stores the module, and checkNotNull rejects null at once instead
     * of waiting until build.
     */
    public Builder inject(HomeChildPresenterModule module) {
      this.module = checkNotNull(module);
      return this;
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
