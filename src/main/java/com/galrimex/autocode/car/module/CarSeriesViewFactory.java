/*
 * Feeds Dagger the view held by a CarSeriesModule. get() returns the same View2 on every call
 * because the module keeps the one it was built with.
 */
package com.galrimex.autocode.car.module;

import com.galrimex.autocode.car.module.CarSeriesModule;
import com.galrimex.autocode.car.mvp.contract.CarFilterContract;

/**
 * Supplies the CarFilterContract view of CarSeriesActivity from its module.
 */
public final class CarSeriesViewFactory implements dagger.internal.Factory<CarFilterContract.View2> {
  private final CarSeriesModule module;

  public CarSeriesViewFactory(CarSeriesModule module) {
    this.module = module;
  }

  @Override
  public CarFilterContract.View2 get() {
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor; each call makes a fresh factory over the given module.
   */
  public static CarSeriesViewFactory create(CarSeriesModule module) {
    return new CarSeriesViewFactory(module);
  }
}
