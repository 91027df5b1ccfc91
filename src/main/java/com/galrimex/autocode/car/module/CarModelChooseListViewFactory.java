package com.galrimex.autocode.car.module;

/**
 * Supplies the ModelMultiContract view held by a CarModelChooseListPresenter module.
 */
public final class CarModelChooseListViewFactory implements a.a.b {
  private final CarModelChooseListPresenter module;

  public CarModelChooseListViewFactory(CarModelChooseListPresenter module) {
    this.module = module;
  }

  @Override
  public Object b() {
    return get();
  }

  public com.galrimex.autocode.car.mvp.contract.ModelMultiContract.View get() {
    // The view goes through a.a.e.a with a message saying this provider must not return null.
    return a.a.e.a(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarModelChooseListViewFactory create(CarModelChooseListPresenter module) {
    return new CarModelChooseListViewFactory(module);
  }
}
