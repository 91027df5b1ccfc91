package com.galrimex.autocode.car.di.module;

import com.galrimex.autocode.car.module.StoreDetailPresenter2;
import com.galrimex.autocode.car.mvp.contract.GoodsDetailContract;

/**
 * Supplies the GoodsDetailContract view from its module.
 */
public final class StoreDetailPresenter2_ProvideViewFactory implements dagger.internal.Factory<GoodsDetailContract.View2> {
  private final StoreDetailPresenter2 module;

  public StoreDetailPresenter2_ProvideViewFactory(StoreDetailPresenter2 module) {
    this.module = module;
  }

  @Override
  public GoodsDetailContract.View2 get() {
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StoreDetailPresenter2_ProvideViewFactory create(StoreDetailPresenter2 module) {
    return new StoreDetailPresenter2_ProvideViewFactory(module);
  }
}
