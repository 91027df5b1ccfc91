package com.galrimex.autocode.order.di.provider;

import com.galrimex.autocode.order.mvp.contract.BuyCarOrderDetailContract;

public final class BuyCarOrderDetailPresenterFactory implements a.a.b {
  private final BuyCarOrderDetailModule module;

  public BuyCarOrderDetailPresenterFactory(BuyCarOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public Object b() {
    // Delegates so both entry points return the same view.
    return providePresenter();
  }

  /**
   * Returns whatever module.getView() gives on each call; this factory holds no state besides the
   * module.
   */
  public BuyCarOrderDetailContract.View2 providePresenter() {
    return a.a.e.a(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BuyCarOrderDetailPresenterFactory create(BuyCarOrderDetailModule module) {
    return new BuyCarOrderDetailPresenterFactory(module);
  }
}
