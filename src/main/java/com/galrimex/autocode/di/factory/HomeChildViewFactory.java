/*
 * Dagger factory returning HomeChildPresenterModule's view as the home view on each get, with
 * NullPointerException thrown if the module returns null.
 */
package com.galrimex.autocode.di.factory;

import com.galrimex.autocode.mvp.contract.HomeContract;

public final class HomeChildViewFactory implements dagger.internal.Factory<HomeContract.HomeView> {
  private final HomeChildPresenterModule module;

  public HomeChildViewFactory(HomeChildPresenterModule module) {
    this.module = module;
  }

  @Override
  public HomeContract.HomeView get() {
    return provide();
  }

  public HomeContract.HomeView provide() {
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeChildViewFactory create(HomeChildPresenterModule module) {
    return new HomeChildViewFactory(module);
  }
}
