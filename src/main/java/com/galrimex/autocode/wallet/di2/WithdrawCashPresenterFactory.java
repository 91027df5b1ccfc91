/*
 * Supplies WithdrawContract.Model objects: get delegates to getPresenter, which pulls a
 * WithdrawCashModel from the provider, passes it through the module's castModel and returns what
 * comes back.
 */
package com.galrimex.autocode.wallet.di2;

import com.galrimex.autocode.wallet.mvp.contract.WithdrawContract;
import com.galrimex.autocode.wallet.mvp.model.WithdrawCashModel;

public final class WithdrawCashPresenterFactory implements dagger.internal.Factory {
    private final WithdrawCashModule component;
    private final javax.inject.Provider<WithdrawCashModel> modelProvider;

    @Override
    public Object get() {
        return getPresenter();
    }

    public WithdrawCashPresenterFactory(WithdrawCashModule component, javax.inject.Provider<WithdrawCashModel> modelProvider) {
        this.component = component;
        this.modelProvider = modelProvider;
    }

    public WithdrawContract.Model getPresenter() {
        // Evaluated fresh on each call: the provider runs first, then castModel, and a null result
        // makes checkNotNull throw a NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(
                component.castModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WithdrawCashPresenterFactory create(
            WithdrawCashModule component, javax.inject.Provider<WithdrawCashModel> modelProvider) {
        return new WithdrawCashPresenterFactory(component, modelProvider);
    }
}
