/*
 * Lets Dagger read the view out of a CarSeriesListModule. Each get() asks the module again, so it
 * returns the one View2 object the module was constructed with.
 */
package com.galrimex.autocode.car.module;

import com.galrimex.autocode.car.module.CarSeriesListModule;
import com.galrimex.autocode.car.mvp.contract.CarSeriesFilterContract;

/**
 * Supplies the CarSeriesFilterContract view of CarSeriesListActivity from its module.
 */
public final class CarSeriesListViewFactory implements dagger.internal.Factory<CarSeriesFilterContract.View2> {
  private final CarSeriesListModule module;

  public CarSeriesListViewFactory(CarSeriesListModule module) {
    this.module = module;
  }

  @Override
  public CarSeriesFilterContract.View2 get() {
    // Fails with a NullPointerException carrying this message if the module ever yields null, so
    // no null view is handed on.
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarSeriesListViewFactory create(CarSeriesListModule module) {
    return new CarSeriesListViewFactory(module);
  }
}
