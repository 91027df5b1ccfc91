/*
 * Gives Dagger the CommentListContract view of a CommentListModule. The factory stores only the
 * module and looks the view up on each get().
 */
package com.galrimex.autocode.car.module;

import com.galrimex.autocode.car.di.module.CommentListModule;
import com.galrimex.autocode.car.mvp.contract.CommentListContract;

/**
 * Supplies the CommentListContract view from its module.
 */
public final class CommentListViewFactory implements dagger.internal.Factory<CommentListContract.View2> {
  private final CommentListModule module;

  public CommentListViewFactory(CommentListModule module) {
    this.module = module;
  }

  @Override
  public CommentListContract.View2 get() {
    // A null result from getView() throws a NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentListViewFactory create(CommentListModule module) {
    return new CommentListViewFactory(module);
  }
}
