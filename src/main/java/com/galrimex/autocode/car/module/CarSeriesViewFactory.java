package com.galrimex.autocode.car.module;

import com.galrimex.autocode.car.module.CarSeriesPresenter2;
import com.galrimex.autocode.car.mvp.contract.CarFilterContract;

/**
 * Supplies the CarFilterContract view of CarSeriesActivity from its module.
 */
public final class CarSeriesViewFactory implements dagger.internal.Factory<CarFilterContract.View2> {
  private final CarSeriesPresenter2 module;

  public CarSeriesViewFactory(CarSeriesPresenter2 module) {
    this.module = module;
  }

  @Override
  public CarFilterContract.View2 get() {
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarSeriesViewFactory create(CarSeriesPresenter2 module) {
    return new CarSeriesViewFactory(module);
  }
}
