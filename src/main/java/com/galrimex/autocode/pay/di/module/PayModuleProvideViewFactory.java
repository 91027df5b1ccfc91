/*
 * Supplies PayContract.View2 straight from PayModule.provideView, with no other inputs. get
 * delegates to createView, which turns a null result into a NullPointerException with the given
 * message, and create only wraps the constructor.
 */
package com.galrimex.autocode.pay.di.module;

import com.galrimex.autocode.pay.di2.PayModule;
import com.galrimex.autocode.pay.mvp.contract.PayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModuleProvideViewFactory implements Factory<PayContract.View2> {
    private final PayModule module;

    public PayModuleProvideViewFactory(PayModule module) {
        this.module = module;
    }

    @Override
    public PayContract.View2 get() {
        return createView();
    }

    public PayContract.View2 createView() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PayModuleProvideViewFactory create(PayModule module) {
        return new PayModuleProvideViewFactory(module);
    }
}
