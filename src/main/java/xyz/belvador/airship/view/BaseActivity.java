/*
 * Base screen class that wires the MVP pieces together at creation: it fills the context and
 * application fields, builds the presenter by reflection through PresenterFactory, then sets and
 * binds the layout before handing over to the subclass hooks. It also owns a progress dialog made
 * when first needed, a click throttle, the intents used for navigation, and the teardown order in
 * onDestroy. Permission results are passed on to a presenter that implements PermissionsPresenter.
 */
package xyz.belvador.airship.view;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.jess.arms.integration.AppManager;

import java.io.Serializable;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import xyz.belvador.airship.view.contract.PermissionsPresenter;

/**
 * Base of the screens. onCreate makes the presenter named by the type argument T (when it is a
 * concrete class), sets the layout of getLayoutId() and binds its views, then calls initView,
 * initPresenter and initData in that order. Screens start each other with advance(..), which puts
 * the params as extras "p0", "p1", ...
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * mPresenter and presenter are set together to the same object, as are the paired activity and
     * context fields, so subclasses may use either name.
     */
    protected T mPresenter;
    protected T presenter;

    protected Activity mActivity;
    protected Activity activity;
    protected Context mContext;
    protected Context context;

    /**
     * Written by BaseActivity_MembersInjector when a component injects the screen, else taken
     * from the platform in onCreate.
     */
    protected Application mApplication;
    /**
     * Like mApplication, this is kept when already set; otherwise onCreate fills it from
     * AppManager.getAppManager().
     */
    protected AppManager mAppManager;

    /**
     * isCanClick lets a click through only clickSleepTime ms after the one it last let through.
     */
    protected long clickSleepTime = 500;
    /**
     * Time of the last click that was let through, in ms; it starts at 0, so the first click
     * passes.
     */
    protected long oldClickTime;

    private Unbinder unbinder;
    /**
     * Created by the first showProgress call and reused after that.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = activity = this;
        mContext = context = this;
        // The null check keeps a value that was injected before onCreate ran.
        if (mApplication == null) {
            mApplication = getApplication();
        }
        if (mAppManager == null) {
            mAppManager = AppManager.getAppManager();
        }
        // The presenter exists before setContentView and the hooks run, so initView can already
        // use it. It is null when the type argument is abstract or missing, and it is not attached
        // to this screen here.
        mPresenter = presenter = PresenterFactory.<T>create(this, BaseActivity.class);
        setContentView(getLayoutId());
        initView(savedInstanceState);
        initPresenter();
        initData();
    }

    public abstract int getLayoutId();

    public void initView(Bundle savedInstanceState) {
    }

    /**
     * Where a screen attaches itself to its presenter.
     */
    public void initPresenter() {
    }

    public void initData() {
    }

    /**
     * Whether the screen wants dark status bar icons; nothing here reads it.
     */
    public boolean hasLightMode() {
        return false;
    }

    /**
     * Whether the screen closes on a swipe from the edge; nothing here reads it.
     */
    public boolean hasSwipeFinish() {
        return false;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Both overloads rebind, so the views are looked up again after any layout change.
        bindViews();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindViews();
    }

    private void bindViews() {
        // Unbinding the old binding first drops the references to views of the previous layout.
        if (unbinder != null) {
            unbinder.unbind();
        }
        unbinder = ButterKnife.bind(this);
    }

    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
            progressDialog.setCancelable(false);
        }
        // Showing is skipped while the activity is finishing; the dialog is still created and
        // reused by later calls.
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Closes the screen; the back key comes here through handleBackPressed().
     */
    public void exit() {
        finish();
    }

    public void handleBackPressed() {
        exit();
    }

    @Override
    public void onBackPressed() {
        // Back handling goes through handleBackPressed, so a subclass can change it by overriding
        // that method.
        handleBackPressed();
    }

    public boolean isCanClick(View view) {
        long now = System.currentTimeMillis();
        // With the default 500 ms, clicks at 0, 300 and 600 ms after the first give true, false,
        // true, because a blocked click does not move oldClickTime. The view argument is not read,
        // so one throttle covers every view of the screen.
        if (now - oldClickTime < clickSleepTime) {
            return false;
        }
        oldClickTime = now;
        return true;
    }

    @Override
    public Activity getActivity() {
        // The activity is its own view, activity and context for the presenter.
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    public void advance(Class<?> cls, Object... params) {
        startActivity(getAdvanceIntent(cls, params));
    }

    public void advanceForResult(Class<?> cls, int requestCode, Object... params) {
        startActivityForResult(getAdvanceIntent(cls, params), requestCode);
    }

    /**
     * An intent for cls with params[i] as extra "p" + i; each param must be Parcelable or
     * Serializable (boxed numbers, strings, lists ...), null gives a null extra.
     */
    public Intent getAdvanceIntent(Class<?> cls, Object... params) {
        Intent intent = new Intent(this, cls);
        if (params != null) {
            for (int i = 0; i < params.length; i++) {
                // Parcelable is checked first, so a value that is both types is stored as
                // Parcelable. For example, params 42 and "a" go in as Integer 42 under "p0" and
                // "a" under "p1". A value of neither type fails the cast with ClassCastException.
                if (params[i] instanceof Parcelable) {
                    intent.putExtra("p" + i, (Parcelable) params[i]);
                } else {
                    intent.putExtra("p" + i, (Serializable) params[i]);
                }
            }
        }
        return intent;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only presenters that implement PermissionsPresenter see the result; the instanceof check
        // also skips a null presenter.
        if (mPresenter instanceof PermissionsPresenter) {
            ((PermissionsPresenter) mPresenter).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes away. The presenter is told to stop next,
        // and the view bindings are released last.
        hideProgress();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
