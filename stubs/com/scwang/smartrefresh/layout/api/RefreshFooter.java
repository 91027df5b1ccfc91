// Stand-in for SmartRefreshLayout 1.1 (not served): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** The view a refresh layout shows below its content while it loads more. */
public interface RefreshFooter {
    @NonNull
    View getView();

    /** Called by the layout when its state changes. */
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);

    /** Called by the layout when it learns whether there is more data to load. */
    void setNoMoreData(boolean noMoreData);
}
