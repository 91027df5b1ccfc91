/*
 * Builds a new BalanceModel on every get: the repository manager goes through the constructor,
 * then BalanceModelMembersInjector sets the Gson and Application fields from their providers. Each
 * of the three providers is queried once per created model.
 */
package com.galrimex.autocode.wallet.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

public final class BalanceModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    @Override
    public Object get() {
        return createModel();
    }

    public BalanceModelFactory(
            javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
            javax.inject.Provider<com.google.gson.Gson> gsonProvider,
            javax.inject.Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public BalanceModel createModel() {
        // Field injection happens only after this constructor returns, so code in BalanceModel's
        // constructor cannot rely on gson or application having been set by this factory.
        BalanceModel instance = new BalanceModel(repositoryManagerProvider.get());
        BalanceModelMembersInjector.injectGson(instance, gsonProvider.get());
        BalanceModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static alternative to the constructor; it just wraps the three providers in a new factory.
     */
    public static BalanceModelFactory create(
            javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
            javax.inject.Provider<com.google.gson.Gson> gsonProvider,
            javax.inject.Provider<Application> applicationProvider) {
        return new BalanceModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
