/*
 * Dagger factory that returns the module's view as the activities view on every get, throwing
 * NullPointerException when the module returns null; create is a static shorthand for the
 * constructor.
 */
package com.galrimex.autocode.di.factory;

import com.galrimex.autocode.mvp.contract.ActivitiesContract;

public final class ActivitiesViewFactory implements dagger.internal.Factory<ActivitiesContract.ActivitiesView> {
  private final ActivitiesPresenterModule module;

  public ActivitiesViewFactory(ActivitiesPresenterModule module) {
    this.module = module;
  }

  @Override
  public ActivitiesContract.ActivitiesView get() {
    return provide();
  }

  public ActivitiesContract.ActivitiesView provide() {
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivitiesViewFactory create(ActivitiesPresenterModule module) {
    return new ActivitiesViewFactory(module);
  }
}
