/*
 * Supplies PointContract.PointModel objects: get delegates to getPresenter, which takes a
 * GalriMexMoneyModel from the provider, passes it to the module's castModel and returns that
 * result.
 */
package com.galrimex.autocode.wallet.di2;

import com.galrimex.autocode.wallet.mvp.contract.PointContract;
import com.galrimex.autocode.wallet.mvp.model.GalriMexMoneyModel;

public final class GalriMexMoneyPresenterFactory implements dagger.internal.Factory {
    private final GalriMexMoneyModule component;
    private final javax.inject.Provider<GalriMexMoneyModel> modelProvider;

    @Override
    public Object get() {
        return getPresenter();
    }

    public GalriMexMoneyPresenterFactory(GalriMexMoneyModule component, javax.inject.Provider<GalriMexMoneyModel> modelProvider) {
        this.component = component;
        this.modelProvider = modelProvider;
    }

    public PointContract.PointModel getPresenter() {
        // The provider is queried on every call, and a null from castModel makes checkNotNull
        // throw a NullPointerException with this message instead of returning null.
        return dagger.internal.Preconditions.checkNotNull(
                component.castModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GalriMexMoneyPresenterFactory create(GalriMexMoneyModule component, javax.inject.Provider<GalriMexMoneyModel> modelProvider) {
        return new GalriMexMoneyPresenterFactory(component, modelProvider);
    }
}
