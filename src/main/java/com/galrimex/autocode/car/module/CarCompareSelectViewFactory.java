/*
 * Returns the view stored in a CarCompareModule, typed as ModelCompareContract.View2. get() reads
 * module.getView() on every call and turns a null into a NullPointerException with the quoted
 * message rather than returning it.
 */
package com.galrimex.autocode.car.module;

/**
 * Supplies the ModelCompareContract view held by a CarCompareModule module.
 */
public final class CarCompareSelectViewFactory implements dagger.internal.Factory {
  private final CarCompareModule module;

  public CarCompareSelectViewFactory(CarCompareModule module) {
    this.module = module;
  }

  public com.galrimex.autocode.car.mvp.contract.ModelCompareContract.View2 get() {
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarCompareSelectViewFactory create(CarCompareModule module) {
    return new CarCompareSelectViewFactory(module);
  }
}
