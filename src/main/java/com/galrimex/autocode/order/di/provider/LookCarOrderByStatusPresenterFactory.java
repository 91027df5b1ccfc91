/*
 * Dagger factory that returns the module's View2 from getView on each get call, failing with a
 * NullPointerException when the module has no view to give.
 */
package com.galrimex.autocode.order.di.provider;

import com.galrimex.autocode.order.mvp.contract.LookCarOrderByStatusContract;

public final class LookCarOrderByStatusPresenterFactory implements dagger.internal.Factory {
  private final LookCarOrderByStatusModule module;

  public LookCarOrderByStatusPresenterFactory(LookCarOrderByStatusModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return providePresenter();
  }

  /**
   * The non-null check means a missing view shows up at injection time instead of later in the
   * presenter.
   */
  public LookCarOrderByStatusContract.View2 providePresenter() {
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LookCarOrderByStatusPresenterFactory create(LookCarOrderByStatusModule module) {
    return new LookCarOrderByStatusPresenterFactory(module);
  }
}
