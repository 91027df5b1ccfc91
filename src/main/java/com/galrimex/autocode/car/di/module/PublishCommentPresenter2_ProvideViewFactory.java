package com.galrimex.autocode.car.di.module;

import com.galrimex.autocode.car.module.PublishCommentPresenter2;
import com.galrimex.autocode.car.mvp.contract.CommentSubmitContract;

/**
 * Supplies the CommentSubmitContract view from its module.
 */
public final class PublishCommentPresenter2_ProvideViewFactory implements dagger.internal.Factory<CommentSubmitContract.View2> {
  private final PublishCommentPresenter2 module;

  public PublishCommentPresenter2_ProvideViewFactory(PublishCommentPresenter2 module) {
    this.module = module;
  }

  @Override
  public CommentSubmitContract.View2 get() {
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PublishCommentPresenter2_ProvideViewFactory create(PublishCommentPresenter2 module) {
    return new PublishCommentPresenter2_ProvideViewFactory(module);
  }
}
