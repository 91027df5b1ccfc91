package com.galrimex.autocode.car.module;

import com.galrimex.autocode.car.mvp.model.CarCompareEditModel;

/**
 * Same shape as CarCompareEditPresenterFactory, but the module is a CarComparePresenter, still fed
 * a CarCompareEditModel.
 */
public final class CarCompareEditPresenterAltFactory implements a.a.b {
  private final CarComparePresenter module;

  private final javax.a.a_2<CarCompareEditModel> modelProvider;

  public CarCompareEditPresenterAltFactory(CarComparePresenter module, javax.a.a_2<CarCompareEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public com.galrimex.autocode.car.mvp.contract.ModelContract.Model get() {
    // The provider is asked on every get(), and the module's result goes through a.a.e.a with the
    // no-null message.
    return a.a.e.a(module.asModelApi(modelProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarCompareEditPresenterAltFactory create(CarComparePresenter module, javax.a.a_2<CarCompareEditModel> modelProvider) {
    return new CarCompareEditPresenterAltFactory(module, modelProvider);
  }
}
