/*
 * Dagger factory for the login data source taken from LoginPresenterModule. Every get turns a
 * provider-supplied LoginModel into the data source through the module's toModelApi and rejects a
 * null result with NullPointerException.
 */
package com.galrimex.autocode.di.factory;

import com.galrimex.autocode.mvp.contract.LoginContract;
import com.galrimex.autocode.mvp.model.LoginModel;

public final class LoginPresenterFactory implements dagger.internal.Factory<LoginContract.LoginDataSource> {
  private final LoginPresenterModule module;

  private final javax.inject.Provider<LoginModel> modelProvider;

  public LoginPresenterFactory(LoginPresenterModule module, javax.inject.Provider<LoginModel> modelProvider) {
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

  public static LoginPresenterFactory create(LoginPresenterModule module, javax.inject.Provider<LoginModel> modelProvider) {
    return new LoginPresenterFactory(module, modelProvider);
  }
}
