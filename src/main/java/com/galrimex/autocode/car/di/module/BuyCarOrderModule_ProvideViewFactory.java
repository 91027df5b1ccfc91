/*
 * Hands out the BuyCarContract.View2 that BuyCarOrderModule was constructed with. get() needs no
 * provider; it reads module.getView() again on each call and fails with NullPointerException if
 * the result is null.
 */
package com.galrimex.autocode.car.di.module;

import com.galrimex.autocode.car.module.BuyCarOrderModule;
import com.galrimex.autocode.car.mvp.contract.BuyCarContract;

/**
 * Supplies the BuyCarContract view from its module.
 */
public final class BuyCarOrderModule_ProvideViewFactory implements dagger.internal.Factory<BuyCarContract.View2> {
  private final BuyCarOrderModule module;

  public BuyCarOrderModule_ProvideViewFactory(BuyCarOrderModule module) {
    this.module = module;
  }

  @Override
  public BuyCarContract.View2 get() {
    // The view is fixed inside the module, so every call returns the same object.
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BuyCarOrderModule_ProvideViewFactory create(BuyCarOrderModule module) {
    return new BuyCarOrderModule_ProvideViewFactory(module);
  }
}
