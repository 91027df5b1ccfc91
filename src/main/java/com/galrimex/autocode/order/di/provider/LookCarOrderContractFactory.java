package com.galrimex.autocode.order.di.provider;

import com.galrimex.autocode.order.mvp.contract.LookCarOrderContract;
import com.galrimex.autocode.order.mvp.model.LookCarOrderModel;

public final class LookCarOrderContractFactory implements a.a.b {
  private final LookCarOrderModule module;

  private final javax.a.a_2<LookCarOrderModel> modelProvider;

  public LookCarOrderContractFactory(LookCarOrderModule module,
      javax.a.a_2<LookCarOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object b() {
    // Delegates so callers using either entry point get the same result.
    return provideContract();
  }

  /**
   * Each call takes a value from modelProvider and passes it through module.toModel, with nothing
   * cached.
   */
  public LookCarOrderContract.Model provideContract() {
    return a.a.e.a(module.toModel(modelProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point wrapping the given module and provider.
   */
  public static LookCarOrderContractFactory create(LookCarOrderModule module,
      javax.a.a_2<LookCarOrderModel> modelProvider) {
    return new LookCarOrderContractFactory(module, modelProvider);
  }
}
