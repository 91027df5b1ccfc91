package com.galrimex.autocode.car.module;

import com.galrimex.autocode.car.mvp.model.CarModelChooseListModel;

/**
 * Supplies a ModelMultiContract model by handing a CarModelChooseListModel from the provider to
 * the module's asModelApi.
 */
public final class CarModelChooseListPresenterFactory implements a.a.b {
  private final CarModelChooseListPresenter module;

  private final javax.a.a_2<CarModelChooseListModel> modelProvider;

  public CarModelChooseListPresenterFactory(CarModelChooseListPresenter module, javax.a.a_2<CarModelChooseListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public com.galrimex.autocode.car.mvp.contract.ModelMultiContract.Model get() {
    // The provider is asked on every call, and the result goes through a.a.e.a with the message
    // that null is not allowed here.
    return a.a.e.a(module.asModelApi(modelProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarModelChooseListPresenterFactory create(CarModelChooseListPresenter module, javax.a.a_2<CarModelChooseListModel> modelProvider) {
    return new CarModelChooseListPresenterFactory(module, modelProvider);
  }
}
