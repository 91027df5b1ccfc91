/*
 * Lets Dagger pull the View2 out of a DealerDetailModule. The module returns the object it was
 * built with, so every get() gives the same view.
 */
package com.galrimex.autocode.car.module;

import com.galrimex.autocode.car.mvp.contract.DealerDetailContract;

/**
 * Supplies the DealerDetailContract view from its module.
 */
public final class DealerDetailViewFactory implements dagger.internal.Factory<DealerDetailContract.View2> {
  private final DealerDetailModule module;

  public DealerDetailViewFactory(DealerDetailModule module) {
    this.module = module;
  }

  @Override
  public DealerDetailContract.View2 get() {
    // Throws a NullPointerException with this message on a null view.
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DealerDetailViewFactory create(DealerDetailModule module) {
    return new DealerDetailViewFactory(module);
  }
}
