/*
 * Supplies Dagger with the CommentContract view held by a CommentDetailModule, passing every get()
 * through to the module's getView().
 */
package com.galrimex.autocode.car.module;

import com.galrimex.autocode.car.di.module.CommentDetailModule;
import com.galrimex.autocode.car.mvp.contract.CommentContract;

/**
 * Supplies the CommentContract view from its module.
 */
public final class CommentDetailViewFactory implements dagger.internal.Factory<CommentContract.View2> {
  private final CommentDetailModule module;

  public CommentDetailViewFactory(CommentDetailModule module) {
    this.module = module;
  }

  @Override
  public CommentContract.View2 get() {
    // Rejects a null view with a NullPointerException and this message, so injection fails early
    // instead of handing out null.
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentDetailViewFactory create(CommentDetailModule module) {
    return new CommentDetailViewFactory(module);
  }
}
