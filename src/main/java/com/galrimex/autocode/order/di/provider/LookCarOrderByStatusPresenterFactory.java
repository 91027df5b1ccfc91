package com.galrimex.autocode.order.di.provider;

import com.galrimex.autocode.order.mvp.contract.LookCarOrderByStatusContract;

public final class LookCarOrderByStatusPresenterFactory implements a.a.b {
  private final LookCarOrderByStatusModule module;

  public LookCarOrderByStatusPresenterFactory(LookCarOrderByStatusModule module) {
    this.module = module;
  }

  @Override
  public Object b() {
    // Delegates so both entry points return the same view.
    return providePresenter();
  }

  /**
   * Returns module.getView() on every call; the module is the only state, so the view's lifetime
   * is the module's.
   */
  public LookCarOrderByStatusContract.View2 providePresenter() {
    return a.a.e.a(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LookCarOrderByStatusPresenterFactory create(LookCarOrderByStatusModule module) {
    return new LookCarOrderByStatusPresenterFactory(module);
  }
}
