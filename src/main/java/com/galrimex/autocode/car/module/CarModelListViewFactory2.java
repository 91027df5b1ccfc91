package com.galrimex.autocode.car.module;

/**
 * Supplies the CarGoodsContract view held by a CarModelListDelegatePresenter module.
 */
public final class CarModelListViewFactory2 implements dagger.internal.Factory {
  private final CarModelListDelegatePresenter module;

  public CarModelListViewFactory2(CarModelListDelegatePresenter module) {
    this.module = module;
  }

  public com.galrimex.autocode.car.mvp.contract.CarGoodsContract.View get() {
    // The view goes through a.a.e.a with a message saying this provider must not return null.
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarModelListViewFactory2 create(CarModelListDelegatePresenter module) {
    return new CarModelListViewFactory2(module);
  }
}
