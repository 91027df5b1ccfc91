package com.galrimex.autocode.di.factory;

import com.galrimex.autocode.mvp.contract.InviteContract;
import com.galrimex.autocode.mvp.model.InviteModel;

/**
 * Factory for the Invite data source. It pulls a new model from modelProvider on every call.
 */
public final class InvitePresenterFactory implements a.a.b<InviteContract.InviteDataSource> {
  private final InvitePresenterModule module;

  private final javax.a.a_2<InviteModel> modelProvider;

  public InvitePresenterFactory(InvitePresenterModule module, javax.a.a_2<InviteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InviteContract.InviteDataSource b() {
    return provide();
  }

  public InviteContract.InviteDataSource provide() {
    // Adapts the provided model through module.toModelApi. The message marks null as not allowed.
    return a.a.e.a(module.toModelApi(modelProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InvitePresenterFactory create(InvitePresenterModule module, javax.a.a_2<InviteModel> modelProvider) {
    return new InvitePresenterFactory(module, modelProvider);
  }
}
