/*
 * Wires the GalriMexMoney screen. The Builder needs a GalriMexMoneyModule and an AppComponent.
 * From them, initialize makes cached providers for the model, the contract model, the view and the
 * presenter. inject passes the presenter to the activity. The AppComponent is queried only when a
 * factory first needs a value, and each value is null-checked then. With DoubleCheck around every
 * provider, repeated inject calls on one component share one presenter.
 */
package com.galrimex.autocode.wallet.di;

import com.galrimex.autocode.wallet.di2.GalriMexMoneyModule;
import com.galrimex.autocode.wallet.di2.GalriMexMoneyViewFactory;
import com.galrimex.autocode.wallet.mvp.model.GalriMexMoneyModelFactory;
import com.galrimex.autocode.wallet.mvp.presenter.GalriMexMoneyPresenter;
import com.galrimex.autocode.wallet.mvp.ui.activity.GalriMexMoneyActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component that builds the GalriMexMoney presenter for GalriMexMoneyActivity; the app-wide dependencies come from the
 * AppComponent given to the Builder, the view from the GalriMexMoneyModule.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerGalriMexMoneyComponent implements GalriMexMoneyInjector {
    // Filled once by initialize. get() builds the presenter the first time and then keeps
    // returning it.
    private Provider<GalriMexMoneyPresenter> presenterProvider;

    private DaggerGalriMexMoneyComponent(Builder builder) {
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
        // Each lambda defers its AppComponent call until the model is created and throws with the
        // quoted message on a null result.
        Provider model = DoubleCheck.provider(GalriMexMoneyModelFactory.create(
                () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(app.gson(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(app.application(), "Cannot return null from a non-@Nullable component method")));
        // The di2 GalriMexMoneyPresenterFactory builds the contract model from the module and the
        // cached model.
        Provider contractModel = DoubleCheck.provider(com.galrimex.autocode.wallet.di2.GalriMexMoneyPresenterFactory.create(builder.module, model));
        Provider view = DoubleCheck.provider(GalriMexMoneyViewFactory.create(builder.module));
        // The presenter here comes from MoneyPresenterFactory in mvp.presenter, fed the cached
        // contract model and view and four lazily fetched app-wide values.
        this.presenterProvider = DoubleCheck.provider(com.galrimex.autocode.wallet.mvp.presenter.MoneyPresenterFactory.create(contractModel, view,
                () -> Preconditions.checkNotNull(app.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(app.application(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(app.imageLoader(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(app.appManager(), "Cannot return null from a non-@Nullable component method")));
    }

    @Override
    public void inject(GalriMexMoneyActivity activity) {
        // Puts the presenter into the activity's mPresenter field, so call it before the activity
        // reads that field.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private GalriMexMoneyModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder galriMexMoneyModule(GalriMexMoneyModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The AppComponent setter carries the name initialize here. It stores and null-checks its
         * argument and nothing more.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public GalriMexMoneyInjector build() {
            if (module == null) {
                throw new IllegalStateException(GalriMexMoneyModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerGalriMexMoneyComponent(this);
        }
    }
}
