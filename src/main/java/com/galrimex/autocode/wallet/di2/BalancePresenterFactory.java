/*
 * Supplies BalanceContract.Model objects to Dagger: getPresenter pulls a BalanceModel from the
 * provider, passes it through the module's castModel, and rejects a null result.
 */
package com.galrimex.autocode.wallet.di2;

import com.galrimex.autocode.wallet.mvp.contract.BalanceContract;
import com.galrimex.autocode.wallet.mvp.model.BalanceModel;

public final class BalancePresenterFactory implements dagger.internal.Factory {
    private final BalanceModule component;
    private final javax.inject.Provider<BalanceModel> modelProvider;

    @Override
    public Object get() {
        return getPresenter();
    }

    public BalancePresenterFactory(BalanceModule component, javax.inject.Provider<BalanceModel> modelProvider) {
        this.component = component;
        this.modelProvider = modelProvider;
    }

    public BalanceContract.Model getPresenter() {
        // checkNotNull throws a NullPointerException carrying this message if castModel returns
        // null, so callers never receive null; the provider is queried again on every call.
        return dagger.internal.Preconditions.checkNotNull(
                component.castModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BalancePresenterFactory create(
            BalanceModule component, javax.inject.Provider<BalanceModel> modelProvider) {
        return new BalancePresenterFactory(component, modelProvider);
    }
}
