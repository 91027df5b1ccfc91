package com.galrimex.autocode.di.factory;

import com.galrimex.autocode.mvp.contract.LoginContract;
import com.galrimex.autocode.mvp.model.LoginModel;

/**
 * Builds LoginContract.LoginDataSource from OtherLoginPresenterModule. It is a separate binding
 * from LoginPresenterFactory, even though the result type is the same.
 */
public final class LoginModelPresenterFactory implements a.a.b<LoginContract.LoginDataSource> {
  private final OtherLoginPresenterModule module;

  private final javax.a.a_2<LoginModel> modelProvider;

  public LoginModelPresenterFactory(OtherLoginPresenterModule module, javax.a.a_2<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.LoginDataSource b() {
    return provide();
  }

  public LoginContract.LoginDataSource provide() {
    // Fetches a model on every call and adapts it through module.toModelApi. Null is not meant to
    // be returned.
    return a.a.e.a(module.toModelApi(modelProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModelPresenterFactory create(OtherLoginPresenterModule module, javax.a.a_2<LoginModel> modelProvider) {
    return new LoginModelPresenterFactory(module, modelProvider);
  }
}
