/*
 * Supplies PayContract.Model by taking a PayModel from modelProvider and passing it through
 * PayModule.provideModel. get and createModel do the same work, and create is only a static
 * shorthand for the constructor. Each get asks the provider again, so whether callers share one
 * model depends on that provider.
 */
package com.galrimex.autocode.pay.di.module;

import com.galrimex.autocode.pay.di2.PayModule;
import com.galrimex.autocode.pay.mvp.contract.PayContract;
import com.galrimex.autocode.pay.mvp.model.PayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayModuleProvideModelFactory implements Factory<PayContract.Model> {
    private final PayModule module;

    private final Provider<PayModel> modelProvider;

    public PayModuleProvideModelFactory(PayModule module, Provider<PayModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PayContract.Model get() {
        return createModel();
    }

    public PayContract.Model createModel() {
        // A null from provideModel raises a NullPointerException with this message, rather than
        // handing null to whatever injects the model.
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PayModuleProvideModelFactory create(PayModule module, Provider<PayModel> modelProvider) {
        return new PayModuleProvideModelFactory(module, modelProvider);
    }
}
