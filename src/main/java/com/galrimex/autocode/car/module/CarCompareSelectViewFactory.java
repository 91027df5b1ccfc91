package com.galrimex.autocode.car.module;

/**
 * Supplies the ModelCompareContract view held by a CarComparePresenter module.
 */
public final class CarCompareSelectViewFactory implements dagger.internal.Factory {
  private final CarComparePresenter module;

  public CarCompareSelectViewFactory(CarComparePresenter module) {
    this.module = module;
  }

  public com.galrimex.autocode.car.mvp.contract.ModelCompareContract.View get() {
    // The view goes through a.a.e.a with a message saying this provider must not return null.
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarCompareSelectViewFactory create(CarComparePresenter module) {
    return new CarCompareSelectViewFactory(module);
  }
}
