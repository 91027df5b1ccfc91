/*
 * Supplies the WithdrawContract.View2 kept by WithdrawCashModule, asking the module again on every
 * get call.
 */
package com.galrimex.autocode.wallet.di2;

import com.galrimex.autocode.wallet.mvp.contract.WithdrawContract;

public final class WithdrawCashViewFactory implements dagger.internal.Factory {
    private final WithdrawCashModule component;

    @Override
    public Object get() {
        return getView();
    }

    public WithdrawCashViewFactory(WithdrawCashModule component) {
        this.component = component;
    }

    public WithdrawContract.View2 getView() {
        // Should the module return null, checkNotNull throws a NullPointerException with this
        // message rather than passing null on.
        return dagger.internal.Preconditions.checkNotNull(
                component.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WithdrawCashViewFactory create(WithdrawCashModule component) {
        return new WithdrawCashViewFactory(component);
    }
}
