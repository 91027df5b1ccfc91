/*
 * Contract a presenter uses to drive its screen whether that screen is an activity or a fragment:
 * navigation, progress and the Android handles it needs.
 */
package xyz.belvador.airship.view;

import android.app.Activity;
import android.content.Context;

/**
 * What a presenter may ask of its screen; BaseActivity and BaseFragment provide all of it.
 */
public interface BaseView {

    /**
     * Starts cls with the params as extras "p0", "p1", ...
     */
    void advance(Class<?> cls, Object... params);

    void advanceForResult(Class<?> cls, int requestCode, Object... params);

    void exit();

    void showProgress();

    void hideProgress();

    Activity getActivity();

    Context getContext();
}
