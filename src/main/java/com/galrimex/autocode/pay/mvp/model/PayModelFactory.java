/*
 * Builds a PayModel in two steps. The constructor receives the repository manager, and then the
 * Gson and Application fields are set through PayModelMembersInjector. The three providers are
 * kept and queried again on every get, so each call builds a new PayModel instance.
 */
package com.galrimex.autocode.pay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayModelFactory implements Factory<PayModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public PayModelFactory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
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
        // gson and application are assigned only after this constructor returns, so code running
        // inside PayModel's constructor cannot rely on them being set by this factory.
        PayModel instance = new PayModel(repositoryManagerProvider.get());
        PayModelMembersInjector.injectGson(instance, gsonProvider.get());
        PayModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static PayModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new PayModelFactory(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider);
    }
}
