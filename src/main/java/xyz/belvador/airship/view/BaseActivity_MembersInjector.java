/*
 * Fills the application and app manager fields of a BaseActivity from two Dagger providers. create
 * wraps the providers in a new injector. injectMembers takes one value from each provider per call
 * and passes it to the static setters, which can also be called directly with ready values.
 */
package xyz.belvador.airship.view;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseActivity<T>> {

    private final Provider<Application> mApplicationProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public BaseActivity_MembersInjector(Provider<Application> mApplicationProvider,
                                        Provider<AppManager> mAppManagerProvider) {
        this.mApplicationProvider = mApplicationProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static <T extends BasePresenter> MembersInjector<BaseActivity<T>> create(Provider<Application> mApplicationProvider,
                                                                                    Provider<AppManager> mAppManagerProvider) {
        return new BaseActivity_MembersInjector<T>(mApplicationProvider, mAppManagerProvider);
    }

    /**
     * Sets the application first, then the app manager; each call asks the providers again rather
     * than caching values.
     */
    public void injectMembers(BaseActivity<T> activity) {
        injectMApplication(activity, mApplicationProvider.get());
        injectMAppManager(activity, mAppManagerProvider.get());
    }

    /**
     * Assigns the field directly, so it must be accessible from this package.
     */
    public static <T extends BasePresenter> void injectMApplication(BaseActivity<T> activity, Application mApplication) {
        activity.mApplication = mApplication;
    }

    public static <T extends BasePresenter> void injectMAppManager(BaseActivity<T> activity, AppManager mAppManager) {
        activity.mAppManager = mAppManager;
    }
}
