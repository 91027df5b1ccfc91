/*
 * Dagger factory supplying the login view from OtherLoginPresenterModule rather than
 * LoginPresenterModule, throwing NullPointerException if the module's getView returns null.
 */
package com.galrimex.autocode.di.factory;

import com.galrimex.autocode.mvp.contract.LoginContract;

public final class LoginBridgeViewFactory implements dagger.internal.Factory<LoginContract.LoginView> {
  private final OtherLoginPresenterModule module;

  public LoginBridgeViewFactory(OtherLoginPresenterModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.LoginView get() {
    return provide();
  }

  public LoginContract.LoginView provide() {
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginBridgeViewFactory create(OtherLoginPresenterModule module) {
    return new LoginBridgeViewFactory(module);
  }
}
