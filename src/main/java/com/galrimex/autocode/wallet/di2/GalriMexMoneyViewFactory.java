/*
 * Backs PointContract.PointView injection: get forwards to getView, which asks the module each
 * time and returns its answer unchanged when it is not null.
 */
package com.galrimex.autocode.wallet.di2;

import com.galrimex.autocode.wallet.mvp.contract.PointContract;

/**
 * Hands out the view held by GalriMexMoneyModule.
 */
public final class GalriMexMoneyViewFactory implements dagger.internal.Factory {
    private final GalriMexMoneyModule component;

    @Override
    public Object get() {
        return getView();
    }

    public GalriMexMoneyViewFactory(GalriMexMoneyModule component) {
        this.component = component;
    }

    public PointContract.PointView getView() {
        // A null from the module's getView makes checkNotNull throw a NullPointerException
        // carrying this message.
        return dagger.internal.Preconditions.checkNotNull(
                component.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GalriMexMoneyViewFactory create(GalriMexMoneyModule component) {
        return new GalriMexMoneyViewFactory(component);
    }
}
