package com.galrimex.autocode.wallet.di2;

import com.galrimex.autocode.wallet.mvp.contract.ExchangeContract;

/**
 * Hands out the view held by ExchangeCenterModule.
 */
public final class ExchangeCenterViewFactory implements a.a.b {
    private final ExchangeCenterModule component;

    @Override
    public Object b() {
        return getView();
    }

    public ExchangeCenterViewFactory(ExchangeCenterModule component) {
        this.component = component;
    }

    public ExchangeContract.View getView() {
        // A null view from the module fails here with this message.
        return a.a.e.a(
                component.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ExchangeCenterViewFactory create(ExchangeCenterModule component) {
        return new ExchangeCenterViewFactory(component);
    }
}
