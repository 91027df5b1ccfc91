/*
 * Static setters write gson and application directly into PayModel's fields, so those fields
 * cannot be private. PayModelFactory calls both setters right after it constructs the model.
 */
package com.galrimex.autocode.pay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class PayModelMembersInjector implements MembersInjector<PayModel> {
    @Override
    public void injectMembers(PayModel instance) {
    }

    public static void injectGson(PayModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(PayModel instance, Application application) {
        instance.application = application;
    }

}
