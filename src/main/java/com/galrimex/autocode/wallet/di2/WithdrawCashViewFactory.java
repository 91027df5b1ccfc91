package com.galrimex.autocode.wallet.di2;

import com.galrimex.autocode.wallet.mvp.contract.WithdrawCodeContract;

/**
 * Hands out the view held by WithdrawCashModule.
 */
public final class WithdrawCashViewFactory implements a.a.b {
    private final WithdrawCashModule component;

    @Override
    public Object b() {
        return getView();
    }

    public WithdrawCashViewFactory(WithdrawCashModule component) {
        this.component = component;
    }

    public WithdrawCodeContract.View getView() {
        // A null view from the module fails here with this message.
        return a.a.e.a(
                component.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WithdrawCashViewFactory create(WithdrawCashModule component) {
        return new WithdrawCashViewFactory(component);
    }
}
