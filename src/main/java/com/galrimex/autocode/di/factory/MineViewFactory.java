/*
 * Dagger factory returning the mine module's view on each get, with NullPointerException raised
 * when the module returns null.
 */
package com.galrimex.autocode.di.factory;

import com.galrimex.autocode.mvp.contract.MineContract;

public final class MineViewFactory implements dagger.internal.Factory<MineContract.MineView> {
  private final MinePresenterModule module;

  public MineViewFactory(MinePresenterModule module) {
    this.module = module;
  }

  @Override
  public MineContract.MineView get() {
    return provide();
  }

  public MineContract.MineView provide() {
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MineViewFactory create(MinePresenterModule module) {
    return new MineViewFactory(module);
  }
}
