/*
 * Dagger factory for the login data source taken from OtherLoginPresenterModule. Each get pulls a
 * LoginModel from the provider, runs it through that module's toModelApi and returns the result,
 * or throws NullPointerException when it is null.
 */
package com.galrimex.autocode.di.factory;

import com.galrimex.autocode.mvp.contract.LoginContract;
import com.galrimex.autocode.mvp.model.LoginModel;

public final class LoginModelPresenterFactory implements dagger.internal.Factory<LoginContract.LoginDataSource> {
  private final OtherLoginPresenterModule module;

  private final javax.inject.Provider<LoginModel> modelProvider;

  public LoginModelPresenterFactory(OtherLoginPresenterModule module, javax.inject.Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.LoginDataSource get() {
    return provide();
  }

  public LoginContract.LoginDataSource provide() {
    return dagger.internal.Preconditions.checkNotNull(module.toModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModelPresenterFactory create(OtherLoginPresenterModule module, javax.inject.Provider<LoginModel> modelProvider) {
    return new LoginModelPresenterFactory(module, modelProvider);
  }
}
