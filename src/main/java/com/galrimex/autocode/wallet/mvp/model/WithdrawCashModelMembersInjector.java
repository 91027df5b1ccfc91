package com.galrimex.autocode.wallet.mvp.model;

import android.app.Application;

/**
 * Writes injected values straight into WithdrawCashModel; the Gson goes into the field named
 * mGson, while the Application goes into application.
 */
public final class WithdrawCashModelMembersInjector {
    public static void injectGson(WithdrawCashModel instance, com.google.gson.Gson gson) {
        instance.mGson = gson;
    }

    public static void injectApplication(WithdrawCashModel instance, Application application) {
        instance.application = application;
    }
}
