/*
 * Assembles MineFragment's presenter from two inputs the Builder collects: the
 * MinePresenterModule, which holds the fragment's view, and the AppComponent, which supplies
 * shared services. build rejects a missing input. initialize then turns each AppComponent getter
 * into a provider and chains model, data source, view and presenter, each wrapped in DoubleCheck
 * so it is made once per component. inject hands that one presenter to the fragment's mPresenter
 * field.
 */
package com.galrimex.autocode.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.galrimex.autocode.di.factory.MinePresenterModule;
import com.galrimex.autocode.di.factory.MineViewFactory;
import com.galrimex.autocode.mvp.contract.MineContract;
import com.galrimex.autocode.mvp.model.MineModel;
import com.galrimex.autocode.mvp.model.MineModelFactory;
import com.galrimex.autocode.mvp.presenter.MinePresenter;
import com.galrimex.autocode.mvp.ui.fragment.MineFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Builds the injector for MineFragment: one MineModel and one MinePresenter per component instance.
 */
public final class DaggerMineComponent implements MineFragmentInjector {
  /**
   * Feeds contractModelProvider below, and because of DoubleCheck every consumer of this component
   * sees the same MineModel.
   */
  private Provider<MineModel> modelProvider;

  private Provider<MineContract.MineDataSource> contractModelProvider;

  private Provider<MineContract.MineView> viewProvider;

  private Provider<MinePresenter> presenterProvider;

  private DaggerMineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The lambdas capture this local, and each get() calls the AppComponent getter afresh, so a
    // null from a getter fails at get() time rather than here.
    final AppComponent appComponent = builder.appComponent;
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
    // Order matters: the model provider must exist before the data-source provider that takes it,
    // and both must exist before presenterProvider.
    this.modelProvider =
        DoubleCheck.provider(
            MineModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(
            com.galrimex.autocode.di.factory.MinePresenterFactory.create(builder.module, modelProvider));
    this.viewProvider = DoubleCheck.provider(MineViewFactory.create(builder.module));
    // The six application-level providers above are not cached, but the presenter is, so its
    // dependencies are pulled only on its first get().
    this.presenterProvider =
        DoubleCheck.provider(
            com.galrimex.autocode.mvp.presenter.MinePresenterFactory.create(
                contractModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MineFragment fragment) {
    // Every call on the same component returns the same presenter, so a second fragment injected
    // through this component would share it.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private MinePresenterModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks run before construction, so initialize never sees a null module or AppComponent;
     * for example, omitting minePresenterModule(...) throws IllegalStateException naming
     * MinePresenterModule.
     */
    public MineFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(MinePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }

    public Builder minePresenterModule(MinePresenterModule module) {
      // checkNotNull rejects null here at the call, earlier than the missing-value check in build.
      this.module = checkNotNull(module);
      return this;
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
