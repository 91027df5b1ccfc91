// Stand-in for MVPArms 2.5 (not served): only the members this app calls.
package com.jess.arms.mvp;

/** The data side of an MVP screen. */
public interface IModel {
    /** Called when the presenter is destroyed. */
    void onDestroy();
}
