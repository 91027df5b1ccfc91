/*
 * get() returns CarModelChooseModule.getView() as a ModelNameContract.View2, reading it afresh on
 * every call. When the module's view is null it throws NullPointerException with the quoted
 * message instead of returning null.
 */
package com.galrimex.autocode.car.module;

/**
 * Supplies the ModelNameContract view held by a CarModelChooseModule module.
 */
public final class CarModelChooseViewFactory implements dagger.internal.Factory {
  private final CarModelChooseModule module;

  public CarModelChooseViewFactory(CarModelChooseModule module) {
    this.module = module;
  }

  public com.galrimex.autocode.car.mvp.contract.ModelNameContract.View2 get() {
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarModelChooseViewFactory create(CarModelChooseModule module) {
    return new CarModelChooseViewFactory(module);
  }
}
