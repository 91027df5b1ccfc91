/*
 * On each get(), fetches a CarModelChooseListModel from modelProvider and returns
 * module.asModelApi of it as a ModelMultiContract.Model. The provider is called before asModelApi,
 * and a null result stops with NullPointerException. The factory itself holds only the module and
 * the provider, never a built model.
 */
package com.galrimex.autocode.car.module;

import com.galrimex.autocode.car.mvp.model.CarModelChooseListModel;

public final class CarModelChooseListPresenterFactory implements dagger.internal.Factory {
  private final CarModelChooseListModule module;

  private final javax.inject.Provider<CarModelChooseListModel> modelProvider;

  public CarModelChooseListPresenterFactory(CarModelChooseListModule module, javax.inject.Provider<CarModelChooseListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public com.galrimex.autocode.car.mvp.contract.ModelMultiContract.Model get() {
    return dagger.internal.Preconditions.checkNotNull(module.asModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarModelChooseListPresenterFactory create(CarModelChooseListModule module, javax.inject.Provider<CarModelChooseListModel> modelProvider) {
    return new CarModelChooseListPresenterFactory(module, modelProvider);
  }
}
