/*
 * Dagger factory handing out the invite module's view on every get; a null view from the module
 * raises NullPointerException.
 */
package com.galrimex.autocode.di.factory;

import com.galrimex.autocode.mvp.contract.InviteContract;

public final class InviteViewFactory implements dagger.internal.Factory<InviteContract.InviteView> {
  private final InvitePresenterModule module;

  public InviteViewFactory(InvitePresenterModule module) {
    this.module = module;
  }

  @Override
  public InviteContract.InviteView get() {
    return provide();
  }

  public InviteContract.InviteView provide() {
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InviteViewFactory create(InvitePresenterModule module) {
    return new InviteViewFactory(module);
  }
}
