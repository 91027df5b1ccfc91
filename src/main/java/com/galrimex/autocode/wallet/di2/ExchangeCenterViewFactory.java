/*
 * Supplies the ExchangeContract.View2 that ExchangeCenterModule returns, asking the module again
 * each time get is called rather than keeping the view in a field.
 */
package com.galrimex.autocode.wallet.di2;

import com.galrimex.autocode.wallet.mvp.contract.ExchangeContract;

public final class ExchangeCenterViewFactory implements dagger.internal.Factory {
    private final ExchangeCenterModule component;

    @Override
    public Object get() {
        return getView();
    }

    public ExchangeCenterViewFactory(ExchangeCenterModule component) {
        this.component = component;
    }

    public ExchangeContract.View2 getView() {
        // If the module yields null, checkNotNull throws a NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(
                component.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ExchangeCenterViewFactory create(ExchangeCenterModule component) {
        return new ExchangeCenterViewFactory(component);
    }
}
