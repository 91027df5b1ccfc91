/*
 * Provides CarGoodsContract.Model for injection: each get() fetches a CarModelListModel and passes
 * it to CarModelListModule.asModelApi, which returns it unchanged, then checks for null. The
 * factory stores only the module and the provider.
 */
package com.galrimex.autocode.car.module;

import com.galrimex.autocode.car.mvp.contract.CarGoodsContract;
import com.galrimex.autocode.car.mvp.model.CarModelListModel;

/**
 * Supplies the CarGoodsContract model: the module hands back the CarModelListModel from the provider.
 */
public final class CarModelListPresenterFactory implements dagger.internal.Factory<CarGoodsContract.Model> {
  private final CarModelListModule module;

  private final javax.inject.Provider<CarModelListModel> modelProvider;

  public CarModelListPresenterFactory(CarModelListModule module, javax.inject.Provider<CarModelListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CarGoodsContract.Model get() {
    // A null from modelProvider fails in Kotlin's parameter check on asModelApi; checkNotNull then
    // guards the returned value.
    return dagger.internal.Preconditions.checkNotNull(module.asModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarModelListPresenterFactory create(CarModelListModule module, javax.inject.Provider<CarModelListModel> modelProvider) {
    return new CarModelListPresenterFactory(module, modelProvider);
  }
}
