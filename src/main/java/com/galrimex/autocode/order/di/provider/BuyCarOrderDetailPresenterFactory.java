/*
 * Dagger factory for the View2 binding that returns whatever module.getView() gives on every get
 * call, throwing a NullPointerException rather than passing on null.
 */
package com.galrimex.autocode.order.di.provider;

import com.galrimex.autocode.order.mvp.contract.BuyCarOrderDetailContract;

public final class BuyCarOrderDetailPresenterFactory implements dagger.internal.Factory {
  private final BuyCarOrderDetailModule module;

  public BuyCarOrderDetailPresenterFactory(BuyCarOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return providePresenter();
  }

  /**
   * Typed as View2 here, while get exposes the same value as Object through the raw Factory
   * interface.
   */
  public BuyCarOrderDetailContract.View2 providePresenter() {
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BuyCarOrderDetailPresenterFactory create(BuyCarOrderDetailModule module) {
    return new BuyCarOrderDetailPresenterFactory(module);
  }
}
