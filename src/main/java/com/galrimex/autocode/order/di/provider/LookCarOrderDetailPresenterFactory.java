package com.galrimex.autocode.order.di.provider;

import com.galrimex.autocode.order.mvp.contract.LookCarOrderDetailContract;

public final class LookCarOrderDetailPresenterFactory implements a.a.b {
  private final LookCarOrderDetailModule module;

  public LookCarOrderDetailPresenterFactory(LookCarOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public Object b() {
    // Delegates so both entry points return the same view.
    return providePresenter();
  }

  /**
   * Returns module.getView() on each call; no state is kept besides the module.
   */
  public LookCarOrderDetailContract.View2 providePresenter() {
    return a.a.e.a(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LookCarOrderDetailPresenterFactory create(LookCarOrderDetailModule module) {
    return new LookCarOrderDetailPresenterFactory(module);
  }
}
