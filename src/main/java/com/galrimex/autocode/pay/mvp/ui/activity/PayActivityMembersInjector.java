/*
 * Offers injectErrorHandler, a static setter that writes an RxErrorHandler into PayActivity's
 * package-visible mErrorHandler field. injectMembers itself sets nothing.
 */
package com.galrimex.autocode.pay.mvp.ui.activity;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayActivityMembersInjector implements MembersInjector<PayActivity> {
    @Override
    public void injectMembers(PayActivity instance) {
    }

    public static void injectErrorHandler(PayActivity instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

}
