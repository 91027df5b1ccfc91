/*
 * Returns the CarGoodsContract.View2 held by CarModelListModule on every get(), with no provider
 * needed.
 */
package com.galrimex.autocode.car.module;

import com.galrimex.autocode.car.mvp.contract.CarGoodsContract;

/**
 * Supplies the CarGoodsContract view from its module.
 */
public final class CarModelListViewFactory implements dagger.internal.Factory<CarGoodsContract.View2> {
  private final CarModelListModule module;

  public CarModelListViewFactory(CarModelListModule module) {
    this.module = module;
  }

  @Override
  public CarGoodsContract.View2 get() {
    // getView returns the view given to the module's constructor, so every call yields the same
    // object.
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarModelListViewFactory create(CarModelListModule module) {
    return new CarModelListViewFactory(module);
  }
}
