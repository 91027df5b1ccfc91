package com.galrimex.autocode.pay.mvp.model;

import android.app.Application;

import com.google.gson.e;
import com.jess.arms.b.i;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayModelFactory implements Factory<PayModel> {
    private final Provider<i> repositoryManagerProvider;

    private final Provider<e> gsonProvider;

    private final Provider<Application> applicationProvider;

    public PayModelFactory(
            Provider<i> repositoryManagerProvider,
            Provider<e> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PayModel get() {
        return createInstance();
    }

    public PayModel createInstance() {
        PayModel instance = new PayModel(repositoryManagerProvider.get());
        PayModelMembersInjector.injectGson(instance, gsonProvider.get());
        PayModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static PayModelFactory create(
            Provider<i> repositoryManagerProvider,
            Provider<e> gsonProvider,
            Provider<Application> applicationProvider) {
        return new PayModelFactory(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider);
    }
}
