/*
 * Reads the CarModelYearContract view out of a ChooseModelModule for Dagger. The factory holds
 * only the module and asks it anew on every get().
 */
package com.galrimex.autocode.car.module;

import com.galrimex.autocode.car.di.module.ChooseModelModule;
import com.galrimex.autocode.car.mvp.contract.CarModelYearContract;

/**
 * Supplies the CarModelYearContract view of ChooseModelActivity from its module.
 */
public final class ChooseModelViewFactory implements dagger.internal.Factory<CarModelYearContract.View2> {
  private final ChooseModelModule module;

  public ChooseModelViewFactory(ChooseModelModule module) {
    this.module = module;
  }

  @Override
  public CarModelYearContract.View2 get() {
    // Null from the module becomes a NullPointerException carrying this message.
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ChooseModelViewFactory create(ChooseModelModule module) {
    return new ChooseModelViewFactory(module);
  }
}
