package com.galrimex.autocode.car.di.module;

import com.galrimex.autocode.car.module.SpecialCustomizedPresenter2;
import com.galrimex.autocode.car.mvp.contract.ShareContract;

/**
 * Supplies the ShareContract view of SpecialCustomizedActivity from its module.
 */
public final class SpecialCustomizedPresenter2_ProvideViewFactory implements dagger.internal.Factory<ShareContract.View2> {
  private final SpecialCustomizedPresenter2 module;

  public SpecialCustomizedPresenter2_ProvideViewFactory(SpecialCustomizedPresenter2 module) {
    this.module = module;
  }

  @Override
  public ShareContract.View2 get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpecialCustomizedPresenter2_ProvideViewFactory create(SpecialCustomizedPresenter2 module) {
    return new SpecialCustomizedPresenter2_ProvideViewFactory(module);
  }
}
