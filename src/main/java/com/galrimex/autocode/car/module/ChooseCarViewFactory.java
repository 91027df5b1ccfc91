/*
 * Gives Dagger the EmptyContract view of a ChooseCarModule by passing each get() through to the
 * module's getView(); the module reference is the only state.
 */
package com.galrimex.autocode.car.module;

import com.galrimex.autocode.car.di.module.ChooseCarModule;
import com.galrimex.autocode.car.mvp.contract.EmptyContract;

/**
 * Supplies the EmptyContract view of ChooseCarActivity from its module.
 */
public final class ChooseCarViewFactory implements dagger.internal.Factory<EmptyContract.View2> {
  private final ChooseCarModule module;

  public ChooseCarViewFactory(ChooseCarModule module) {
    this.module = module;
  }

  @Override
  public EmptyContract.View2 get() {
    // If getView() returns null, this throws a NullPointerException with the given message rather
    // than passing null on.
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChooseCarViewFactory create(ChooseCarModule module) {
    return new ChooseCarViewFactory(module);
  }
}
