// Stand-in for MVPArms 2.5 (not served): only the members this app calls.
package com.jess.arms.mvp;

/** The screen side of an MVP screen. */
public interface IView {
    /** Shows the loading indicator; nothing by default. */
    default void showLoading() {
    }

    /** Hides the loading indicator; nothing by default. */
    default void hideLoading() {
    }
}
