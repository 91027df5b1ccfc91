/*
 * Serves CommentContract.Model requests: get() draws a CommentDetailModel from modelProvider and
 * gives it to CommentDetailModule.asModelApi, which returns it as is. The result is checked for
 * null before it is returned.
 */
package com.galrimex.autocode.car.di.module;

import com.galrimex.autocode.car.mvp.contract.CommentContract;
import com.galrimex.autocode.car.mvp.model.CommentDetailModel;

/**
 * Supplies the CommentContract model from its module.
 */
public final class CommentDetailModuleModelFactory implements dagger.internal.Factory<CommentContract.Model> {
  private final CommentDetailModule module;
  private final javax.inject.Provider<CommentDetailModel> modelProvider;

  public CommentDetailModuleModelFactory(CommentDetailModule module, javax.inject.Provider<CommentDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentContract.Model get() {
    // The factory keeps no result, so each call here repeats the provider lookup; any scope
    // caching sits outside this class.
    return dagger.internal.Preconditions.checkNotNull(module.asModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentDetailModuleModelFactory create(CommentDetailModule module, javax.inject.Provider<CommentDetailModel> modelProvider) {
    return new CommentDetailModuleModelFactory(module, modelProvider);
  }
}
