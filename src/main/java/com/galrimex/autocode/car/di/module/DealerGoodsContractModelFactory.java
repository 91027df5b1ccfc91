/*
 * Supplies CarGoodsPageContract.Model from a DealerGoodsModel: get() takes the model from
 * modelProvider, converts it with DealerGoodsModule.asModelApi, and rejects a null result. Nothing
 * is cached, so every call repeats both steps.
 */
package com.galrimex.autocode.car.di.module;

import com.galrimex.autocode.car.module.DealerGoodsModule;
import com.galrimex.autocode.car.mvp.contract.CarGoodsPageContract;
import com.galrimex.autocode.car.mvp.model.DealerGoodsModel;

/**
 * Supplies the CarGoodsPageContract model: the module hands back the DealerGoodsModel from the provider.
 */
public final class DealerGoodsContractModelFactory implements dagger.internal.Factory<CarGoodsPageContract.Model> {
  private final DealerGoodsModule module;

  /**
   * Asked once per get(); whether calls share one DealerGoodsModel is up to this provider.
   */
  private final javax.inject.Provider<DealerGoodsModel> modelProvider;

  public DealerGoodsContractModelFactory(DealerGoodsModule module, javax.inject.Provider<DealerGoodsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CarGoodsPageContract.Model get() {
    return dagger.internal.Preconditions.checkNotNull(module.asModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DealerGoodsContractModelFactory create(DealerGoodsModule module, javax.inject.Provider<DealerGoodsModel> modelProvider) {
    return new DealerGoodsContractModelFactory(module, modelProvider);
  }
}
