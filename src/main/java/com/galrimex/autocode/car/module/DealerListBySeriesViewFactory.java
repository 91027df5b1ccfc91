/*
 * Hands Dagger the view stored in a DealerListBySeriesModule. Each get() asks the module again,
 * and the module always answers with its constructor argument.
 */
package com.galrimex.autocode.car.module;

import com.galrimex.autocode.car.mvp.contract.DealerListContract;

/**
 * Supplies the DealerListContract view from its module.
 */
public final class DealerListBySeriesViewFactory implements dagger.internal.Factory<DealerListContract.View2> {
  private final DealerListBySeriesModule module;

  public DealerListBySeriesViewFactory(DealerListBySeriesModule module) {
    this.module = module;
  }

  @Override
  public DealerListContract.View2 get() {
    // A null view throws a NullPointerException with this message instead of being injected.
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DealerListBySeriesViewFactory create(DealerListBySeriesModule module) {
    return new DealerListBySeriesViewFactory(module);
  }
}
