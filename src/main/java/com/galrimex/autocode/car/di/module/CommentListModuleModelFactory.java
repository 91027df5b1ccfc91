/*
 * Answers requests for CommentListContract.Model by taking a CommentListModel from modelProvider
 * and passing it through CommentListModule.asModelApi, which returns it unchanged. The result is
 * then guarded against null.
 */
package com.galrimex.autocode.car.di.module;

import com.galrimex.autocode.car.mvp.contract.CommentListContract;
import com.galrimex.autocode.car.mvp.model.CommentListModel;

/**
 * Supplies the CommentListContract model from its module.
 */
public final class CommentListModuleModelFactory implements dagger.internal.Factory<CommentListContract.Model> {
  private final CommentListModule module;
  private final javax.inject.Provider<CommentListModel> modelProvider;

  public CommentListModuleModelFactory(CommentListModule module, javax.inject.Provider<CommentListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentListContract.Model get() {
    // A null from modelProvider is stopped by Kotlin's parameter check on asModelApi; checkNotNull
    // covers the module's return value.
    return dagger.internal.Preconditions.checkNotNull(module.asModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentListModuleModelFactory create(CommentListModule module, javax.inject.Provider<CommentListModel> modelProvider) {
    return new CommentListModuleModelFactory(module, modelProvider);
  }
}
