/*
 * Builds a new WithdrawCashModel on every get: the repository manager goes to the constructor,
 * then WithdrawCashModelMembersInjector stores the Gson in mGson and the Application in
 * application. No caching occurs, so each call queries all three providers.
 */
package com.galrimex.autocode.wallet.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

public final class WithdrawCashModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    @Override
    public Object get() {
        return createModel();
    }

    public WithdrawCashModelFactory(
            javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
            javax.inject.Provider<com.google.gson.Gson> gsonProvider,
            javax.inject.Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public WithdrawCashModel createModel() {
        // Both field writes follow construction, so WithdrawCashModel's constructor runs before
        // mGson and application receive this factory's values.
        WithdrawCashModel instance = new WithdrawCashModel(repositoryManagerProvider.get());
        WithdrawCashModelMembersInjector.injectGson(instance, gsonProvider.get());
        WithdrawCashModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static factory method that just forwards the three providers to the constructor.
     */
    public static WithdrawCashModelFactory create(
            javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
            javax.inject.Provider<com.google.gson.Gson> gsonProvider,
            javax.inject.Provider<Application> applicationProvider) {
        return new WithdrawCashModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
