/*
 * Dagger factory supplying LoginPresenterModule's view as a SimpleContract view rather than a
 * LoginContract one, throwing NullPointerException on null.
 */
package com.galrimex.autocode.di.factory;

import com.galrimex.autocode.mvp.contract.SimpleContract;

public final class LoginViewFactory implements dagger.internal.Factory<SimpleContract.SimpleView> {
  private final LoginPresenterModule module;

  public LoginViewFactory(LoginPresenterModule module) {
    this.module = module;
  }

  @Override
  public SimpleContract.SimpleView get() {
    return provide();
  }

  public SimpleContract.SimpleView provide() {
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginViewFactory create(LoginPresenterModule module) {
    return new LoginViewFactory(module);
  }
}
