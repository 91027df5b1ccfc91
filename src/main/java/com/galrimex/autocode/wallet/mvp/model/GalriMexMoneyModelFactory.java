/*
 * A new GalriMexMoneyModel is built per get call: the repository manager feeds the constructor,
 * after which GalriMexMoneyModelMembersInjector writes the Gson and Application fields. No
 * instance is kept, so repeated calls give separate models and re-query each provider.
 */
package com.galrimex.autocode.wallet.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Creates GalriMexMoneyModel from three providers.
 */
public final class GalriMexMoneyModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    @Override
    public Object get() {
        return createModel();
    }

    public GalriMexMoneyModelFactory(
            javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
            javax.inject.Provider<com.google.gson.Gson> gsonProvider,
            javax.inject.Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public GalriMexMoneyModel createModel() {
        // Construction comes first and field writes second, so GalriMexMoneyModel's constructor
        // runs before gson or application are assigned here; logic in that constructor that needs
        // them would not see this factory's values.
        GalriMexMoneyModel instance = new GalriMexMoneyModel(repositoryManagerProvider.get());
        GalriMexMoneyModelMembersInjector.injectGson(instance, gsonProvider.get());
        GalriMexMoneyModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static shortcut that simply wraps the three providers in a new factory.
     */
    public static GalriMexMoneyModelFactory create(
            javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
            javax.inject.Provider<com.google.gson.Gson> gsonProvider,
            javax.inject.Provider<Application> applicationProvider) {
        return new GalriMexMoneyModelFactory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
