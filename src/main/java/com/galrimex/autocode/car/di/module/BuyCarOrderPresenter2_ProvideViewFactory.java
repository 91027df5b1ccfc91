package com.galrimex.autocode.car.di.module;

import com.galrimex.autocode.car.module.BuyCarOrderPresenter2;
import com.galrimex.autocode.car.mvp.contract.BuyCarContract;

/**
 * Supplies the BuyCarContract view from its module.
 */
public final class BuyCarOrderPresenter2_ProvideViewFactory implements dagger.internal.Factory<BuyCarContract.View2> {
  private final BuyCarOrderPresenter2 module;

  public BuyCarOrderPresenter2_ProvideViewFactory(BuyCarOrderPresenter2 module) {
    this.module = module;
  }

  @Override
  public BuyCarContract.View2 get() {
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BuyCarOrderPresenter2_ProvideViewFactory create(BuyCarOrderPresenter2 module) {
    return new BuyCarOrderPresenter2_ProvideViewFactory(module);
  }
}
