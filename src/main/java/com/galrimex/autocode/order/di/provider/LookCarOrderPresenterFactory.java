/*
 * Dagger factory that hands out module.getView() as the LookCarOrderContract.View2 binding on each
 * get call, with a NullPointerException in place of a null result.
 */
package com.galrimex.autocode.order.di.provider;

import com.galrimex.autocode.order.mvp.contract.LookCarOrderContract;

public final class LookCarOrderPresenterFactory implements dagger.internal.Factory {
  private final LookCarOrderModule module;

  public LookCarOrderPresenterFactory(LookCarOrderModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return providePresenter();
  }

  public LookCarOrderContract.View2 providePresenter() {
    // Failing here surfaces a missing view at injection time.
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LookCarOrderPresenterFactory create(LookCarOrderModule module) {
    return new LookCarOrderPresenterFactory(module);
  }
}
