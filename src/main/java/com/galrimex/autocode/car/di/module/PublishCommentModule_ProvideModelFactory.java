/*
 * Feeds CommentSubmitContract.Model into injection: get() takes a PublishCommentModel from
 * modelProvider and hands it to PublishCommentModule.asModelApi. It returns what the module gives
 * back and fails fast on null. The factory holds no state besides those two references.
 */
package com.galrimex.autocode.car.di.module;

import com.galrimex.autocode.car.module.PublishCommentModule;
import com.galrimex.autocode.car.mvp.contract.CommentSubmitContract;
import com.galrimex.autocode.car.mvp.model.PublishCommentModel;

/**
 * Supplies the CommentSubmitContract model from its module.
 */
public final class PublishCommentModule_ProvideModelFactory implements dagger.internal.Factory<CommentSubmitContract.Model> {
  private final PublishCommentModule module;
  private final javax.inject.Provider<PublishCommentModel> modelProvider;

  public PublishCommentModule_ProvideModelFactory(PublishCommentModule module, javax.inject.Provider<PublishCommentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentSubmitContract.Model get() {
    // Each call re-runs the provider and the module method; three calls mean three provider
    // lookups.
    return dagger.internal.Preconditions.checkNotNull(module.asModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PublishCommentModule_ProvideModelFactory create(PublishCommentModule module, javax.inject.Provider<PublishCommentModel> modelProvider) {
    return new PublishCommentModule_ProvideModelFactory(module, modelProvider);
  }
}
