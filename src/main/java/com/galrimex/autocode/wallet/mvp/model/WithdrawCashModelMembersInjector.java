package com.galrimex.autocode.wallet.mvp.model;

import android.app.Application;

/**
 * Sets fields on an already built model; a repeat call overwrites the earlier value.
 */
public final class WithdrawCashModelMembersInjector implements a.b<WithdrawCashModel> {
    public static void injectGson(WithdrawCashModel instance, com.google.gson.e gson) {
        instance.gson = gson;
    }

    public static void injectApplication(WithdrawCashModel instance, Application application) {
        instance.application = application;
    }
}
