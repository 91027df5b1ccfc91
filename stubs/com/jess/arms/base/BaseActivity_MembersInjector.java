// Stand-in for MVPArms 2.5 (not served): only the members this app calls.
package com.jess.arms.base;

import dagger.MembersInjector;
import javax.inject.Provider;

/** Dagger's injector of {@link BaseActivity#mPresenter}, in the form Dagger 2.19 generates. */
public final class BaseActivity_MembersInjector<P> implements MembersInjector<BaseActivity<P>> {
    private final Provider<P> mPresenterProvider;

    public BaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P> MembersInjector<BaseActivity<P>> create(Provider<P> mPresenterProvider) {
        return new BaseActivity_MembersInjector<P>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseActivity<P> instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static <P> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
