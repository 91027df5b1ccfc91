/*
 * Hands out GoodsDetailContract.View2 by reading StoreDetailModule.getView on every get(), with no
 * provider of its own.
 */
package com.galrimex.autocode.car.di.module;

import com.galrimex.autocode.car.module.StoreDetailModule;
import com.galrimex.autocode.car.mvp.contract.GoodsDetailContract;

/**
 * Supplies the GoodsDetailContract view from its module.
 */
public final class StoreDetailModule_ProvideViewFactory implements dagger.internal.Factory<GoodsDetailContract.View2> {
  private final StoreDetailModule module;

  public StoreDetailModule_ProvideViewFactory(StoreDetailModule module) {
    this.module = module;
  }

  @Override
  public GoodsDetailContract.View2 get() {
    // Each call reads the module again; a null view throws NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StoreDetailModule_ProvideViewFactory create(StoreDetailModule module) {
    return new StoreDetailModule_ProvideViewFactory(module);
  }
}
