/*
 * Passes each get() through to a DealerGoodsModule to give Dagger its CarGoodsPageContract view;
 * the module reference is the factory's only state.
 */
package com.galrimex.autocode.car.module;

import com.galrimex.autocode.car.mvp.contract.CarGoodsPageContract;

/**
 * Supplies the CarGoodsPageContract view from its module.
 */
public final class DealerGoodsViewFactory implements dagger.internal.Factory<CarGoodsPageContract.View2> {
  private final DealerGoodsModule module;

  public DealerGoodsViewFactory(DealerGoodsModule module) {
    this.module = module;
  }

  @Override
  public CarGoodsPageContract.View2 get() {
    // Null from the module is turned into a NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DealerGoodsViewFactory create(DealerGoodsModule module) {
    return new DealerGoodsViewFactory(module);
  }
}
