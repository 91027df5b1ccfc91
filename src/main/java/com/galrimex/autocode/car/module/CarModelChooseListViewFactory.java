/*
 * Hands out the ModelMultiContract.View2 held by a CarModelChooseListModule. get() calls
 * module.getView() each time and throws NullPointerException with the quoted message if it is
 * null, so the view must be set on the module first.
 */
package com.galrimex.autocode.car.module;

/**
 * Supplies the ModelMultiContract view held by a CarModelChooseListModule module.
 */
public final class CarModelChooseListViewFactory implements dagger.internal.Factory {
  private final CarModelChooseListModule module;

  public CarModelChooseListViewFactory(CarModelChooseListModule module) {
    this.module = module;
  }

  public com.galrimex.autocode.car.mvp.contract.ModelMultiContract.View2 get() {
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarModelChooseListViewFactory create(CarModelChooseListModule module) {
    return new CarModelChooseListViewFactory(module);
  }
}
