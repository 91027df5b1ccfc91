/*
 * Turns AppBarLayout scroll offsets into three states and calls onStateChanged only when the state
 * differs from the last one, so a subclass gets one call per transition rather than one per offset
 * change. An offset of 0 is expanded, an absolute offset at or past the total scroll range is
 * collapsed, and anything between is intermediate.
 */
package me.jessyan.armscomponent.commonsdk.base;

import android.support.design.widget.AppBarLayout;

/**
 * Toolbar滑动监听
 */
public abstract class MyOnOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Starts as null, so the first offset always reports a state.
     */
    private CollapsingToolbarLayoutState currentState;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            if (currentState != CollapsingToolbarLayoutState.EXPANDED) {
                currentState = CollapsingToolbarLayoutState.EXPANDED;//修改状态标记为展开
                onStateChanged(currentState);
            }
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (currentState != CollapsingToolbarLayoutState.COLLAPSED) {
                currentState = CollapsingToolbarLayoutState.COLLAPSED;//修改状态标记为折叠
                onStateChanged(currentState);
            }
        } else {
            if (currentState != CollapsingToolbarLayoutState.INTERNEDIATE) {
                currentState = CollapsingToolbarLayoutState.INTERNEDIATE;//修改状态标记为中间
                onStateChanged(currentState);
            }
        }
    }

    public abstract void onStateChanged(CollapsingToolbarLayoutState state);


    public enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE;
    }
}
