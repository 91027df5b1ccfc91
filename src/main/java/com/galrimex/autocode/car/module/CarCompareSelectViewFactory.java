package com.galrimex.autocode.car.module;

/**
 * Supplies the ModelCompareContract view held by a CarComparePresenter2 module.
 */
public final class CarCompareSelectViewFactory implements dagger.internal.Factory {
  private final CarComparePresenter2 module;

  public CarCompareSelectViewFactory(CarComparePresenter2 module) {
    this.module = module;
  }

  public com.galrimex.autocode.car.mvp.contract.ModelCompareContract.View2 get() {
    // The view goes through a.a.e.a with a message saying this provider must not return null.
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarCompareSelectViewFactory create(CarComparePresenter2 module) {
    return new CarCompareSelectViewFactory(module);
  }
}
