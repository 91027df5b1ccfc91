/*
 * Serves ShareContract.View2 by calling SpecialCustomizedModule.provideView on every get(); the
 * module is the only dependency.
 */
package com.galrimex.autocode.car.di.module;

import com.galrimex.autocode.car.module.SpecialCustomizedModule;
import com.galrimex.autocode.car.mvp.contract.ShareContract;

/**
 * Supplies the ShareContract view of SpecialCustomizedActivity from its module.
 */
public final class SpecialCustomizedModule_ProvideViewFactory implements dagger.internal.Factory<ShareContract.View2> {
  private final SpecialCustomizedModule module;

  public SpecialCustomizedModule_ProvideViewFactory(SpecialCustomizedModule module) {
    this.module = module;
  }

  @Override
  public ShareContract.View2 get() {
    // The method called here is provideView, not getView as in the other view factories; a null
    // result throws NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpecialCustomizedModule_ProvideViewFactory create(SpecialCustomizedModule module) {
    return new SpecialCustomizedModule_ProvideViewFactory(module);
  }
}
