/*
 * Wires the ExchangeCenter screen. Builder collects an ExchangeCenterModule and an AppComponent,
 * and initialize chains them into cached providers: model, then contract model, then view, then
 * presenter. inject gives that presenter to the activity. AppComponent values are read lazily
 * through lambdas and checked for null when first used. Since each provider is a DoubleCheck,
 * every inject on one component hands over the same presenter.
 */
package com.galrimex.autocode.wallet.di;

import com.galrimex.autocode.wallet.di2.ExchangeCenterModule;
import com.galrimex.autocode.wallet.di2.ExchangeCenterViewFactory;
import com.galrimex.autocode.wallet.mvp.model.ExchangeCenterModelFactory;
import com.galrimex.autocode.wallet.mvp.presenter.ExchangeCenterPresenter;
import com.galrimex.autocode.wallet.mvp.ui.activity.ExchangeCenterActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component that builds the ExchangeCenter presenter for ExchangeCenterActivity; the app-wide dependencies come from the
 * AppComponent given to the Builder, the view from the ExchangeCenterModule.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerExchangeCenterComponent implements ExchangeCenterInjector {
    // Assigned in initialize and never replaced. The first get() creates the presenter, and later
    // calls return it again.
    private Provider<ExchangeCenterPresenter> presenterProvider;

    private DaggerExchangeCenterComponent(Builder builder) {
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
        // The lambdas postpone the repository manager, Gson and application lookups until the
        // model is built. Any of them that returns null fails with the quoted message.
        Provider model = DoubleCheck.provider(ExchangeCenterModelFactory.create(
                () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(app.gson(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(app.application(), "Cannot return null from a non-@Nullable component method")));
        // The di2 ExchangeCenterPresenterFactory takes the module and the cached model to give the
        // contract model. The presenter's factory below has the same simple name but lives in
        // mvp.presenter.
        Provider contractModel = DoubleCheck.provider(com.galrimex.autocode.wallet.di2.ExchangeCenterPresenterFactory.create(builder.module, model));
        Provider view = DoubleCheck.provider(ExchangeCenterViewFactory.create(builder.module));
        // Presenter creation draws on the cached contract model and view, plus the error handler,
        // application, image loader and app manager from the AppComponent.
        this.presenterProvider = DoubleCheck.provider(com.galrimex.autocode.wallet.mvp.presenter.ExchangeCenterPresenterFactory.create(contractModel, view,
                () -> Preconditions.checkNotNull(app.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(app.application(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(app.imageLoader(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(app.appManager(), "Cannot return null from a non-@Nullable component method")));
    }

    @Override
    public void inject(ExchangeCenterActivity activity) {
        // Stores the presenter in the activity's mPresenter field, so this must run before the
        // activity uses it.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private ExchangeCenterModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder exchangeCenterModule(ExchangeCenterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Here the AppComponent setter is named initialize, not appComponent. It only stores the
         * argument and is separate from the component's private initialize.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ExchangeCenterInjector build() {
            // build refuses to continue without both inputs, so leaving out a setter fails here
            // rather than inside a factory.
            if (module == null) {
                throw new IllegalStateException(ExchangeCenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerExchangeCenterComponent(this);
        }
    }
}
