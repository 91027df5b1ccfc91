/*
 * Supplies the StaticValueContract.View2 binding by returning
 * ChooseStaticValueListModule.getView(), rejecting a null result with NullPointerException.
 */
package me.jessyan.armscomponent.di.module;

import me.jessyan.armscomponent.mvp.contract.StaticValueContract;

public final class ChooseStaticValueListContractFactory implements dagger.internal.Factory<StaticValueContract.View2> {
  private final ChooseStaticValueListModule module;

  public ChooseStaticValueListContractFactory(ChooseStaticValueListModule module) {
    this.module = module;
  }

  /**
   * Calls getView() on every get(); in ChooseStaticValueListComponent, one value is kept by the
   * DoubleCheck wrapper.
   */
  public StaticValueContract.View2 get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChooseStaticValueListContractFactory create(
      ChooseStaticValueListModule module) {
    return new ChooseStaticValueListContractFactory(module);
  }
}
