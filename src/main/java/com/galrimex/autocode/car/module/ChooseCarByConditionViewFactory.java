/*
 * Hands Dagger the View2 kept by a ChooseCarByConditionModule. Every get() delegates to the
 * module, so repeated calls yield that same object.
 */
package com.galrimex.autocode.car.module;

import com.galrimex.autocode.car.mvp.contract.ConditionContract;

/**
 * Supplies the ConditionContract view from its module.
 */
public final class ChooseCarByConditionViewFactory implements dagger.internal.Factory<ConditionContract.View2> {
  private final ChooseCarByConditionModule module;

  public ChooseCarByConditionViewFactory(ChooseCarByConditionModule module) {
    this.module = module;
  }

  @Override
  public ConditionContract.View2 get() {
    // Throws a NullPointerException with this message when the module returns null, so a missing
    // view fails at injection time.
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChooseCarByConditionViewFactory create(ChooseCarByConditionModule module) {
    return new ChooseCarByConditionViewFactory(module);
  }
}
