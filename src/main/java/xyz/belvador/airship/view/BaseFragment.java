/*
 * Fragment counterpart of the base screen: the presenter is built by reflection on attach, the
 * layout is inflated and bound in onCreateView, and progress, exit and navigation calls are handed
 * to the host activity, which must be a BaseActivity. View bindings are released in onDestroyView,
 * while the presenter lives until onDestroy, so it outlives a view that is recreated from the back
 * stack.
 */
package xyz.belvador.airship.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the fragments, hosted by a BaseActivity. The presenter named by the type argument T is
 * made on attach; onCreateView inflates getLayoutId() and binds its views, then initView and
 * initPresenter run once the view exists.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView {

    protected T mPresenter;
    protected T presenter;

    protected BaseActivity mActivity;
    protected BaseActivity activity;
    protected Context mContext;
    protected Context context;

    private Unbinder unbinder;

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        // The cast throws ClassCastException when the host is not a BaseActivity.
        mActivity = activity = (BaseActivity) getActivity();
        mContext = context = ctx;
        // The null check keeps the presenter when the fragment is detached and attached again, so
        // one instance serves the fragment's whole life.
        if (mPresenter == null) {
            mPresenter = presenter = PresenterFactory.<T>create(this, BaseFragment.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after binding, so bound views are ready in initView. initPresenter follows,
        // and it runs again each time the view is recreated.
        initView(view, savedInstanceState);
        initPresenter();
    }

    public abstract int getLayoutId();

    public void initView(View view, Bundle savedInstanceState) {
        // The default forwards to initViews, so overriding either name works; overriding initView
        // without calling super skips initViews.
        initViews(view, savedInstanceState);
    }

    /**
     * Same step as initView(View, Bundle), for the fragments that override this name.
     */
    public void initViews(View view, Bundle savedInstanceState) {
    }

    /**
     * Where a fragment attaches itself to its presenter.
     */
    public void initPresenter() {
    }

    public void showProgress() {
        mActivity.showProgress();
    }

    public void hideProgress() {
        mActivity.hideProgress();
    }

    public void exit() {
        mActivity.exit();
    }

    public void advance(Class<?> cls, Object... params) {
        // The intent comes from the host's getAdvanceIntent but is started from the fragment. This
        // needs an attached fragment, because mActivity is set in onAttach.
        startActivity(mActivity.getAdvanceIntent(cls, params));
    }

    /**
     * The result comes back to this fragment's onActivityResult.
     */
    public void advanceForResult(Class<?> cls, int requestCode, Object... params) {
        startActivityForResult(mActivity.getAdvanceIntent(cls, params), requestCode);
    }

    /**
     * This and the three methods below all do the same thing as advance.
     */
    public void openActivity(Class<?> cls, Object... params) {
        advance(cls, params);
    }

    public void openActivityWithParams(Class<?> cls, Object... params) {
        advance(cls, params);
    }

    public void launchActivity(Class<?> cls, Object... params) {
        advance(cls, params);
    }

    public void launchActivityWithParams(Class<?> cls, Object... params) {
        advance(cls, params);
    }

    @Override
    public void onDestroyView() {
        // Unbinding here drops the references to the old view hierarchy while the fragment itself
        // may stay alive.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
