package com.galrimex.autocode.car.module;

import com.galrimex.autocode.car.mvp.model.CarModelListModel;

/**
 * Supplies a CarGoodsContract model by handing a CarModelListModel from the provider to the
 * delegate module's asModelApi.
 */
public final class CarModelListPresenterFactory2 implements a.a.b {
  private final CarModelListDelegatePresenter module;

  private final javax.a.a_2<CarModelListModel> modelProvider;

  public CarModelListPresenterFactory2(CarModelListDelegatePresenter module, javax.a.a_2<CarModelListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public com.galrimex.autocode.car.mvp.contract.CarGoodsContract.Model get() {
    // The provider is asked on every call, and the result goes through a.a.e.a with the message
    // that null is not allowed.
    return a.a.e.a(module.asModelApi(modelProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarModelListPresenterFactory2 create(CarModelListDelegatePresenter module, javax.a.a_2<CarModelListModel> modelProvider) {
    return new CarModelListPresenterFactory2(module, modelProvider);
  }
}
