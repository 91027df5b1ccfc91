package com.galrimex.autocode.wallet.mvp.model;

import android.app.Application;

import com.jess.arms.b.i;

/**
 * Creates GalriMexMoneyModel from three providers.
 */
public final class GalriMexMoneyModelFactory implements a.a.b {
    private final javax.a.a_2<i> repositoryManagerProvider;
    private final javax.a.a_2<com.google.gson.e> gsonProvider;
    private final javax.a.a_2<Application> applicationProvider;

    @Override
    public Object b() {
        return createModel();
    }

    public GalriMexMoneyModelFactory(
            javax.a.a_2<i> repositoryManagerProvider,
            javax.a.a_2<com.google.gson.e> gsonProvider,
            javax.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Reads each provider once per call, so each call returns a new model.
     */
    public GalriMexMoneyModel createModel() {
        // The model gets its repository manager through the constructor, then gson and application
        // by field injection; both fields are unset until the two calls below run.
        GalriMexMoneyModel instance = new GalriMexMoneyModel(repositoryManagerProvider.b());
        GalriMexMoneyModelMembersInjector.injectGson(instance, gsonProvider.b());
        GalriMexMoneyModelMembersInjector.injectApplication(instance, applicationProvider.b());
        return instance;
    }

    public static GalriMexMoneyModelFactory create(
            javax.a.a_2<i> repositoryManagerProvider,
            javax.a.a_2<com.google.gson.e> gsonProvider,
            javax.a.a_2<Application> applicationProvider) {
        return new GalriMexMoneyModelFactory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
