/*
 * Returns the CarGoodsContract.View2 that a CarModelListModule holds, looked up on each get(). A
 * null view is never returned but raises NullPointerException, so the module needs its view in
 * place first.
 */
package com.galrimex.autocode.car.module;

/**
 * Supplies the CarGoodsContract view held by a CarModelListModule module.
 */
public final class CarModelListViewFactory2 implements dagger.internal.Factory {
  private final CarModelListModule module;

  public CarModelListViewFactory2(CarModelListModule module) {
    this.module = module;
  }

  public com.galrimex.autocode.car.mvp.contract.CarGoodsContract.View2 get() {
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarModelListViewFactory2 create(CarModelListModule module) {
    return new CarModelListViewFactory2(module);
  }
}
