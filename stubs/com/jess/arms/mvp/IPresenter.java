// Stand-in for MVPArms 2.5 (not served): only the members this app calls.
package com.jess.arms.mvp;

/** The logic of an MVP screen. */
public interface IPresenter {
    /** Called when the presenter is constructed. */
    void onStart();

    /** Called from the view's onDestroy. */
    void onDestroy();
}
