package com.galrimex.autocode.car.di.module;

import com.galrimex.autocode.car.module.PublishCommentPresenter2;
import com.galrimex.autocode.car.mvp.contract.CommentSubmitContract;
import com.galrimex.autocode.car.mvp.model.PublishCommentModel;

/**
 * Supplies the CommentSubmitContract model from its module.
 */
public final class PublishCommentPresenter2_ProvideModelFactory implements dagger.internal.Factory<CommentSubmitContract.Model> {
  private final PublishCommentPresenter2 module;
  private final javax.inject.Provider<PublishCommentModel> modelProvider;

  public PublishCommentPresenter2_ProvideModelFactory(PublishCommentPresenter2 module, javax.inject.Provider<PublishCommentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentSubmitContract.Model get() {
    return dagger.internal.Preconditions.checkNotNull(module.asModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PublishCommentPresenter2_ProvideModelFactory create(PublishCommentPresenter2 module, javax.inject.Provider<PublishCommentModel> modelProvider) {
    return new PublishCommentPresenter2_ProvideModelFactory(module, modelProvider);
  }
}
