/*
 * Wires InviteActivity's presenter through a chain of providers. initialize wraps each
 * AppComponent getter in a null-checking provider, makes the model from the repository manager,
 * Gson and Application, and takes the data source and view from InvitePresenterModule. It then
 * hands those, with the error handler, image loader and app manager, to the presenter factory.
 * inject writes that presenter into the activity's mPresenter field. Builder needs both the module
 * and the AppComponent before build will create the component.
 */
package com.galrimex.autocode.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.galrimex.autocode.di.factory.InviteViewFactory;
import com.galrimex.autocode.di.factory.InvitePresenterModule;
import com.galrimex.autocode.mvp.contract.InviteContract;
import com.galrimex.autocode.mvp.model.InviteModel;
import com.galrimex.autocode.mvp.model.InviteModelFactory;
import com.galrimex.autocode.mvp.presenter.InvitePresenter;
import com.galrimex.autocode.mvp.ui.activity.InviteActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Builds the injector for InviteActivity: one InviteModel and one InvitePresenter per component instance.
 */
public final class DaggerInviteComponent implements InviteActivityInjector {
  /**
   * DoubleCheck makes the first get() create the model and later calls return that same instance.
   */
  private Provider<InviteModel> modelProvider;

  private Provider<InviteContract.InviteDataSource> contractModelProvider;

  private Provider<InviteContract.InviteView> viewProvider;

  private Provider<InvitePresenter> presenterProvider;

  private DaggerInviteComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Not memoized: every get() calls appComponent again and throws NullPointerException with this
    // message when the result is null.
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
    // Assignment order is required: contractModelProvider takes modelProvider, and
    // presenterProvider takes both contractModelProvider and viewProvider.
    this.modelProvider =
        DoubleCheck.provider(
            InviteModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(com.galrimex.autocode.di.factory.InvitePresenterFactory.create(builder.module, modelProvider));
    this.viewProvider = DoubleCheck.provider(InviteViewFactory.create(builder.module));
    this.presenterProvider =
        DoubleCheck.provider(
            com.galrimex.autocode.mvp.presenter.InvitePresenterFactory.create(
                contractModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(InviteActivity activity) {
    // Every inject call receives the same memoized presenter from this component.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private InvitePresenterModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type if invitePresenterModule or initialize
     * was not called first.
     */
    public InviteActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(InvitePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInviteComponent(this);
    }

    /**
     * checkNotNull rejects a null module here, before build runs.
     */
    public Builder invitePresenterModule(InvitePresenterModule module) {
      this.module = checkNotNull(module);
      return this;
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
