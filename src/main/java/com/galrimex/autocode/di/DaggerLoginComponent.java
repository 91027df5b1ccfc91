/*
 * Wires LoginActivity's presenter through a chain of providers. initialize wraps each AppComponent
 * getter in a null-checking provider and builds LoginModel from the repository manager, Gson and
 * Application. OtherLoginPresenterModule then supplies the data source, through
 * LoginModelPresenterFactory, and the view, through LoginBridgeViewFactory. LoginPresenterFactory
 * combines these with the error handler, image loader and app manager. inject stores the result in
 * the activity's mPresenter, and Builder requires both the module and the AppComponent before
 * build succeeds.
 */
package com.galrimex.autocode.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.galrimex.autocode.di.factory.LoginBridgeViewFactory;
import com.galrimex.autocode.di.factory.LoginModelPresenterFactory;
import com.galrimex.autocode.di.factory.OtherLoginPresenterModule;
import com.galrimex.autocode.mvp.contract.LoginContract;
import com.galrimex.autocode.mvp.model.LoginModel;
import com.galrimex.autocode.mvp.model.LoginModelFactory;
import com.galrimex.autocode.mvp.presenter.LoginPresenter;
import com.galrimex.autocode.mvp.presenter.LoginPresenterFactory;
import com.galrimex.autocode.mvp.ui.activity.LoginActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Builds the injector for LoginActivity: one LoginModel and one LoginPresenter per component instance.
 */
public final class DaggerLoginComponent implements LoginActivityInjector {
  /**
   * Memoized by DoubleCheck: the first get() constructs the model and later calls reuse it.
   */
  private Provider<LoginModel> modelProvider;

  private Provider<LoginContract.LoginDataSource> contractModelProvider;

  private Provider<LoginContract.LoginView> viewProvider;

  private Provider<LoginPresenter> presenterProvider;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each get() calls appComponent afresh and throws NullPointerException with this message if it
    // returns null; these lambdas keep no value.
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
    // Order matters: the data source provider consumes modelProvider, and the presenter provider
    // consumes the data source and view providers.
    this.modelProvider =
        DoubleCheck.provider(
            LoginModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(LoginModelPresenterFactory.create(builder.module, modelProvider));
    // The view is taken from OtherLoginPresenterModule through LoginBridgeViewFactory, not from a
    // module named after LoginActivity.
    this.viewProvider = DoubleCheck.provider(LoginBridgeViewFactory.create(builder.module));
    this.presenterProvider =
        DoubleCheck.provider(
            LoginPresenterFactory.create(
                contractModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(LoginActivity activity) {
    // Repeated inject calls on one component all receive the same memoized presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private OtherLoginPresenterModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing type unless both
     * otherLoginPresenterModule and initialize were called.
     */
    public LoginActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(OtherLoginPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /**
     * The module must be an OtherLoginPresenterModule, and a null one is rejected here by
     * checkNotNull.
     */
    public Builder otherLoginPresenterModule(OtherLoginPresenterModule module) {
      this.module = checkNotNull(module);
      return this;
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
