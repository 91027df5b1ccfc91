package com.galrimex.autocode.order.di.provider;

import com.galrimex.autocode.order.mvp.contract.LookCarOrderDetailContract;
import com.galrimex.autocode.order.mvp.model.LookCarOrderDetailModel;

public final class LookCarOrderDetailContractFactory implements a.a.b {
  private final LookCarOrderDetailModule module;

  private final javax.a.a_2<LookCarOrderDetailModel> modelProvider;

  public LookCarOrderDetailContractFactory(LookCarOrderDetailModule module,
      javax.a.a_2<LookCarOrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object b() {
    // Delegates so callers using either entry point get the same result.
    return provideContract();
  }

  /**
   * Each call takes a value from modelProvider and adapts it through module.toModel; neither
   * step's result is cached here.
   */
  public LookCarOrderDetailContract.Model provideContract() {
    return a.a.e.a(module.toModel(modelProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the given module and provider.
   */
  public static LookCarOrderDetailContractFactory create(LookCarOrderDetailModule module,
      javax.a.a_2<LookCarOrderDetailModel> modelProvider) {
    return new LookCarOrderDetailContractFactory(module, modelProvider);
  }
}
