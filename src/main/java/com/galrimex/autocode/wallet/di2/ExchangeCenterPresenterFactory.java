/*
 * Supplies ExchangeContract.Model objects: get delegates to getPresenter, which fetches an
 * ExchangeCenterModel from the provider, hands it to the module's castModel and returns the result
 * typed as the contract's model.
 */
package com.galrimex.autocode.wallet.di2;

import com.galrimex.autocode.wallet.mvp.contract.ExchangeContract;
import com.galrimex.autocode.wallet.mvp.model.ExchangeCenterModel;

public final class ExchangeCenterPresenterFactory implements dagger.internal.Factory {
    private final ExchangeCenterModule component;
    private final javax.inject.Provider<ExchangeCenterModel> modelProvider;

    @Override
    public Object get() {
        return getPresenter();
    }

    public ExchangeCenterPresenterFactory(ExchangeCenterModule component, javax.inject.Provider<ExchangeCenterModel> modelProvider) {
        this.component = component;
        this.modelProvider = modelProvider;
    }

    public ExchangeContract.Model getPresenter() {
        // The provider is queried first, then castModel runs; if castModel returns null,
        // checkNotNull throws a NullPointerException with this message rather than handing null to
        // callers.
        return dagger.internal.Preconditions.checkNotNull(
                component.castModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ExchangeCenterPresenterFactory create(
            ExchangeCenterModule component, javax.inject.Provider<ExchangeCenterModel> modelProvider) {
        return new ExchangeCenterPresenterFactory(component, modelProvider);
    }
}
