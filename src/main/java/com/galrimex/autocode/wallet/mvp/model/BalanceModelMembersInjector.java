package com.galrimex.autocode.wallet.mvp.model;

import android.app.Application;

/**
 * Writes injected values straight into BalanceModel's gson and application fields; each method
 * overwrites any earlier value.
 */
public final class BalanceModelMembersInjector {
    public static void injectGson(BalanceModel instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(BalanceModel instance, Application application) {
        instance.application = application;
    }
}
