/*
 * Exposes the View2 stored in a ChooseCarByBrandModule to Dagger. The factory keeps no state of
 * its own beyond the module reference.
 */
package com.galrimex.autocode.car.module;

import com.galrimex.autocode.car.mvp.contract.BrandContract;

/**
 * Supplies the BrandContract view from its module.
 */
public final class ChooseCarByBrandViewFactory implements dagger.internal.Factory<BrandContract.View2> {
  private final ChooseCarByBrandModule module;

  public ChooseCarByBrandViewFactory(ChooseCarByBrandModule module) {
    this.module = module;
  }

  @Override
  public BrandContract.View2 get() {
    // A null from getView() throws a NullPointerException with this message instead of reaching
    // the screen.
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChooseCarByBrandViewFactory create(ChooseCarByBrandModule module) {
    return new ChooseCarByBrandViewFactory(module);
  }
}
