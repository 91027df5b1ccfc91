/*
 * Watches a RecyclerView only until scrolling next settles: once the state becomes idle, the
 * listener unregisters itself.
 */
package com.galrimex.autocode.car.mvp.listener;

import android.support.v7.widget.RecyclerView;

/**
 * 滚动停止后自动从 RecyclerView 上移除自身
 */
public class SelfRemovingScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // After this, later scrolls go unseen until the listener is added again.
            recyclerView.removeOnScrollListener(this);
        }
    }
}
