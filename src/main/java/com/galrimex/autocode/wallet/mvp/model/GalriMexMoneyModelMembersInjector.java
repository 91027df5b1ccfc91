package com.galrimex.autocode.wallet.mvp.model;

import android.app.Application;

/**
 * Sets GalriMexMoneyModel's gson and application fields directly from the given values; a second
 * call overwrites the first value.
 */
public final class GalriMexMoneyModelMembersInjector {
    public static void injectGson(GalriMexMoneyModel instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(GalriMexMoneyModel instance, Application application) {
        instance.application = application;
    }
}
