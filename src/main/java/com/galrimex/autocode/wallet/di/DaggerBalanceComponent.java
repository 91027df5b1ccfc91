/*
 * Wires the Balance screen. Builder takes a BalanceModule and an AppComponent, and initialize
 * turns them into cached providers for the model, the contract model, the view and the presenter.
 * inject hands the presenter to the activity. Each app-wide value is pulled from the AppComponent
 * only when a factory first asks for it, and is checked for null at that moment. Every provider is
 * wrapped in DoubleCheck, so one component yields one presenter however often inject runs.
 */
package com.galrimex.autocode.wallet.di;

import com.galrimex.autocode.wallet.di2.BalanceModule;
import com.galrimex.autocode.wallet.di2.BalanceViewFactory;
import com.galrimex.autocode.wallet.mvp.model.BalanceModelFactory;
import com.galrimex.autocode.wallet.mvp.presenter.BalancePresenter;
import com.galrimex.autocode.wallet.mvp.ui.activity.BalanceActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component that builds the Balance presenter for BalanceActivity; the app-wide dependencies come from the
 * AppComponent given to the Builder, the view from the BalanceModule.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerBalanceComponent implements BalanceInjector {
    // Set once in initialize. Its get() builds the presenter on the first call and returns that
    // same instance afterwards.
    private Provider<BalancePresenter> presenterProvider;

    private DaggerBalanceComponent(Builder builder) {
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
        // The lambdas defer each AppComponent call until the model is first created. If such a
        // call returns null, it fails with the quoted message.
        Provider model = DoubleCheck.provider(BalanceModelFactory.create(
                () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(app.gson(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(app.application(), "Cannot return null from a non-@Nullable component method")));
        // The contract model comes from the module and is built from the cached model above. This
        // BalancePresenterFactory is the one in di2, while the presenter below uses the one in
        // mvp.presenter, so the two are told apart by package.
        Provider contractModel = DoubleCheck.provider(com.galrimex.autocode.wallet.di2.BalancePresenterFactory.create(builder.module, model));
        Provider view = DoubleCheck.provider(BalanceViewFactory.create(builder.module));
        // The presenter takes the cached contract model and view, plus four app-wide values
        // fetched lazily in the same way as the model's.
        this.presenterProvider = DoubleCheck.provider(com.galrimex.autocode.wallet.mvp.presenter.BalancePresenterFactory.create(contractModel, view,
                () -> Preconditions.checkNotNull(app.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(app.application(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(app.imageLoader(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(app.appManager(), "Cannot return null from a non-@Nullable component method")));
    }

    @Override
    public void inject(BalanceActivity activity) {
        // Writes the presenter into the activity's mPresenter field, so call this before the
        // activity touches its presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private BalanceModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder balanceModule(BalanceModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public BalanceInjector build() {
            // Both inputs are checked here, so a missing builder call fails at build time and not
            // later inside a factory.
            if (module == null) {
                throw new IllegalStateException(BalanceModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBalanceComponent(this);
        }
    }
}
