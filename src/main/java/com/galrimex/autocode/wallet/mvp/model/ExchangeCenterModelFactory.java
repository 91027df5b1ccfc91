package com.galrimex.autocode.wallet.mvp.model;

import android.app.Application;

import com.jess.arms.b.i;

/**
 * Creates ExchangeCenterModel from three providers.
 */
public final class ExchangeCenterModelFactory implements a.a.b {
    private final javax.a.a_2<i> repositoryManagerProvider;
    private final javax.a.a_2<com.google.gson.e> gsonProvider;
    private final javax.a.a_2<Application> applicationProvider;

    @Override
    public Object b() {
        return createModel();
    }

    public ExchangeCenterModelFactory(
            javax.a.a_2<i> repositoryManagerProvider,
            javax.a.a_2<com.google.gson.e> gsonProvider,
            javax.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call reads all three providers and returns a new model.
     */
    public ExchangeCenterModel createModel() {
        // Constructor takes the repository manager; gson and application stay unset until the two
        // injections below.
        ExchangeCenterModel instance = new ExchangeCenterModel(repositoryManagerProvider.b());
        ExchangeCenterModelMembersInjector.injectGson(instance, gsonProvider.b());
        ExchangeCenterModelMembersInjector.injectApplication(instance, applicationProvider.b());
        return instance;
    }

    public static ExchangeCenterModelFactory create(
            javax.a.a_2<i> repositoryManagerProvider,
            javax.a.a_2<com.google.gson.e> gsonProvider,
            javax.a.a_2<Application> applicationProvider) {
        return new ExchangeCenterModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
