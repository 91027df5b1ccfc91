/*
 * Dagger factory whose get returns module.getView() as the View2 binding on each call, throwing a
 * NullPointerException rather than returning null.
 */
package com.galrimex.autocode.order.di.provider;

import com.galrimex.autocode.order.mvp.contract.LookCarOrderDetailContract;

public final class LookCarOrderDetailPresenterFactory implements dagger.internal.Factory {
  private final LookCarOrderDetailModule module;

  public LookCarOrderDetailPresenterFactory(LookCarOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return providePresenter();
  }

  /**
   * Declared as View2, though get hands the same value back as Object through the raw Factory
   * type.
   */
  public LookCarOrderDetailContract.View2 providePresenter() {
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LookCarOrderDetailPresenterFactory create(LookCarOrderDetailModule module) {
    return new LookCarOrderDetailPresenterFactory(module);
  }
}
