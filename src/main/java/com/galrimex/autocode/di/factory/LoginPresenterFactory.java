package com.galrimex.autocode.di.factory;

import com.galrimex.autocode.mvp.contract.LoginContract;
import com.galrimex.autocode.mvp.model.LoginModel;

/**
 * Factory for the Login data source, built on LoginPresenterModule. A parallel factory builds the
 * same type from OtherLoginPresenterModule.
 */
public final class LoginPresenterFactory implements a.a.b<LoginContract.LoginDataSource> {
  private final LoginPresenterModule module;

  private final javax.a.a_2<LoginModel> modelProvider;

  public LoginPresenterFactory(LoginPresenterModule module, javax.a.a_2<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.LoginDataSource b() {
    return provide();
  }

  public LoginContract.LoginDataSource provide() {
    // Gets a model from modelProvider, then adapts it through module.toModelApi. Null is not meant
    // to be returned.
    return a.a.e.a(module.toModelApi(modelProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginPresenterFactory create(LoginPresenterModule module, javax.a.a_2<LoginModel> modelProvider) {
    return new LoginPresenterFactory(module, modelProvider);
  }
}
