/*
 * Wires the WithdrawCash screen. A Builder given a WithdrawCashModule and an AppComponent lets
 * initialize set up cached providers for the model, the contract model, the view and the
 * presenter. inject hands the presenter to the activity. App-wide values are fetched from the
 * AppComponent lazily and checked for null when first requested. Every provider sits in a
 * DoubleCheck, so a single component always injects the same presenter.
 */
package com.galrimex.autocode.wallet.di;

import com.galrimex.autocode.wallet.di2.WithdrawCashModule;
import com.galrimex.autocode.wallet.di2.WithdrawCashViewFactory;
import com.galrimex.autocode.wallet.mvp.model.WithdrawCashModelFactory;
import com.galrimex.autocode.wallet.mvp.presenter.WithdrawCashPresenter;
import com.galrimex.autocode.wallet.mvp.ui.activity.WithdrawCashActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component that builds the WithdrawCash presenter for WithdrawCashActivity; the app-wide dependencies come from the
 * AppComponent given to the Builder, the view from the WithdrawCashModule.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerWithdrawCashComponent implements WithdrawCashInjector {
    // Set in initialize only. On its first get() the presenter is built, and that instance is
    // reused after.
    private Provider<WithdrawCashPresenter> presenterProvider;

    private DaggerWithdrawCashComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The model and the view are cached, so the presenter and the model share one of each.
     */
    private void initialize(final Builder builder) {
        final AppComponent app = builder.appComponent;
        // The lambdas hold off the AppComponent calls until the model is first needed, and fail
        // with the quoted message when one yields null.
        Provider model = DoubleCheck.provider(WithdrawCashModelFactory.create(
                () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(app.gson(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(app.application(), "Cannot return null from a non-@Nullable component method")));
        // The contract model is made by the di2 WithdrawCashPresenterFactory from the module and
        // the cached model, not by the mvp.presenter factory of the same name used next.
        Provider contractModel = DoubleCheck.provider(com.galrimex.autocode.wallet.di2.WithdrawCashPresenterFactory.create(builder.module, model));
        Provider view = DoubleCheck.provider(WithdrawCashViewFactory.create(builder.module));
        // The presenter combines the cached contract model and view with the error handler,
        // application, image loader and app manager.
        this.presenterProvider = DoubleCheck.provider(com.galrimex.autocode.wallet.mvp.presenter.WithdrawCashPresenterFactory.create(contractModel, view,
                () -> Preconditions.checkNotNull(app.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(app.application(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(app.imageLoader(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(app.appManager(), "Cannot return null from a non-@Nullable component method")));
    }

    @Override
    public void inject(WithdrawCashActivity activity) {
        // Fills the activity's mPresenter field, so this must happen before the activity uses its
        // presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private WithdrawCashModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module setter is simply named module here, and null is rejected at once.
         */
        public Builder module(WithdrawCashModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The AppComponent setter is named initialize. It only stores its checked argument.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public WithdrawCashInjector build() {
            // Without both inputs build throws, so a forgotten setter shows up here and not deep
            // inside a factory.
            if (module == null) {
                throw new IllegalStateException(WithdrawCashModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWithdrawCashComponent(this);
        }
    }
}
