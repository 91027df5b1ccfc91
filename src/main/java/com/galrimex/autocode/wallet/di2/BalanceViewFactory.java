/*
 * Supplies the BalanceContract.View2 held by BalanceModule to Dagger, asking the module on every
 * get call.
 */
package com.galrimex.autocode.wallet.di2;

import com.galrimex.autocode.wallet.mvp.contract.BalanceContract;

public final class BalanceViewFactory implements dagger.internal.Factory {
    private final BalanceModule component;

    @Override
    public Object get() {
        return getView();
    }

    public BalanceViewFactory(BalanceModule component) {
        this.component = component;
    }

    public BalanceContract.View2 getView() {
        // A null view from the module makes checkNotNull throw a NullPointerException with this
        // message instead of returning null.
        return dagger.internal.Preconditions.checkNotNull(
                component.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BalanceViewFactory create(BalanceModule component) {
        return new BalanceViewFactory(component);
    }
}
