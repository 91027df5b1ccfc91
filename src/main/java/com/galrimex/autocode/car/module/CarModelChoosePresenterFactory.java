package com.galrimex.autocode.car.module;

import com.galrimex.autocode.car.mvp.model.CarModelChooseModel;

/**
 * Supplies a ModelNameContract model by passing a CarModelChooseModel from the provider to the
 * module's asModelApi.
 */
public final class CarModelChoosePresenterFactory implements a.a.b {
  private final CarModelChoosePresenter module;

  private final javax.a.a_2<CarModelChooseModel> modelProvider;

  public CarModelChoosePresenterFactory(CarModelChoosePresenter module, javax.a.a_2<CarModelChooseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public com.galrimex.autocode.car.mvp.contract.ModelNameContract.Model get() {
    // The provider is asked on every get(), and the result goes through a.a.e.a with the no-null
    // message.
    return a.a.e.a(module.asModelApi(modelProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarModelChoosePresenterFactory create(CarModelChoosePresenter module, javax.a.a_2<CarModelChooseModel> modelProvider) {
    return new CarModelChoosePresenterFactory(module, modelProvider);
  }
}
