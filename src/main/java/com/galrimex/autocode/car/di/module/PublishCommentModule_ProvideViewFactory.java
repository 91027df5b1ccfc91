/*
 * Returns CommentSubmitContract.View2 from PublishCommentModule.getView on each get(). It needs no
 * provider because the view comes from the module itself.
 */
package com.galrimex.autocode.car.di.module;

import com.galrimex.autocode.car.module.PublishCommentModule;
import com.galrimex.autocode.car.mvp.contract.CommentSubmitContract;

/**
 * Supplies the CommentSubmitContract view from its module.
 */
public final class PublishCommentModule_ProvideViewFactory implements dagger.internal.Factory<CommentSubmitContract.View2> {
  private final PublishCommentModule module;

  public PublishCommentModule_ProvideViewFactory(PublishCommentModule module) {
    this.module = module;
  }

  @Override
  public CommentSubmitContract.View2 get() {
    // A null view from the module raises NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PublishCommentModule_ProvideViewFactory create(PublishCommentModule module) {
    return new PublishCommentModule_ProvideViewFactory(module);
  }
}
