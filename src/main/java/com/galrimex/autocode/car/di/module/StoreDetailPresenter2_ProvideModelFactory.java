package com.galrimex.autocode.car.di.module;

import com.galrimex.autocode.car.module.StoreDetailPresenter2;
import com.galrimex.autocode.car.mvp.contract.GoodsDetailContract;
import com.galrimex.autocode.car.mvp.model.StoreDetailModel;

/**
 * Supplies the GoodsDetailContract model from its module.
 */
public final class StoreDetailPresenter2_ProvideModelFactory implements dagger.internal.Factory<GoodsDetailContract.Model> {
  private final StoreDetailPresenter2 module;
  private final javax.inject.Provider<StoreDetailModel> modelProvider;

  public StoreDetailPresenter2_ProvideModelFactory(StoreDetailPresenter2 module, javax.inject.Provider<StoreDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoodsDetailContract.Model get() {
    return dagger.internal.Preconditions.checkNotNull(module.asModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StoreDetailPresenter2_ProvideModelFactory create(StoreDetailPresenter2 module, javax.inject.Provider<StoreDetailModel> modelProvider) {
    return new StoreDetailPresenter2_ProvideModelFactory(module, modelProvider);
  }
}
