package com.galrimex.autocode.car.di.module;

import com.galrimex.autocode.car.module.BuyCarOrderPresenter2;
import com.galrimex.autocode.car.mvp.contract.BuyCarContract;
import com.galrimex.autocode.car.mvp.model.BuyCarOrderModel;

/**
 * Supplies the BuyCarContract model from its module.
 */
public final class BuyCarOrderPresenter2_ProvideModelFactory implements dagger.internal.Factory<BuyCarContract.Model> {
  private final BuyCarOrderPresenter2 module;
  private final javax.inject.Provider<BuyCarOrderModel> modelProvider;

  public BuyCarOrderPresenter2_ProvideModelFactory(BuyCarOrderPresenter2 module, javax.inject.Provider<BuyCarOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BuyCarContract.Model get() {
    return dagger.internal.Preconditions.checkNotNull(module.asModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BuyCarOrderPresenter2_ProvideModelFactory create(BuyCarOrderPresenter2 module, javax.inject.Provider<BuyCarOrderModel> modelProvider) {
    return new BuyCarOrderPresenter2_ProvideModelFactory(module, modelProvider);
  }
}
