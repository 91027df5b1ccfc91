/*
 * Each get() returns module.getView() as a ModelContract.View2 and throws NullPointerException if
 * it is null. The CarCompareEditModule must therefore already hold its view before get() is
 * called.
 */
package com.galrimex.autocode.car.module;

/**
 * Supplies the ModelContract view held by a CarCompareEditModule module.
 */
public final class CarCompareEditViewFactory implements dagger.internal.Factory {
  private final CarCompareEditModule module;

  public CarCompareEditViewFactory(CarCompareEditModule module) {
    this.module = module;
  }

  public com.galrimex.autocode.car.mvp.contract.ModelContract.View2 get() {
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarCompareEditViewFactory create(CarCompareEditModule module) {
    return new CarCompareEditViewFactory(module);
  }
}
