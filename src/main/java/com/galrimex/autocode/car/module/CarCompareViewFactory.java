package com.galrimex.autocode.car.module;

/**
 * Supplies the CarSeriesContract view held by a CarCollectListModule module, one value per
 * get() call.
 */
public final class CarCompareViewFactory implements dagger.internal.Factory {
  private final CarCollectListModule module;

  public CarCompareViewFactory(CarCollectListModule module) {
    this.module = module;
  }

  public com.galrimex.autocode.car.mvp.contract.CarSeriesContract.View2 get() {
    // The module's view goes through a.a.e.a together with a message saying this provider must not
    // return null.
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarCompareViewFactory create(CarCollectListModule module) {
    return new CarCompareViewFactory(module);
  }
}
