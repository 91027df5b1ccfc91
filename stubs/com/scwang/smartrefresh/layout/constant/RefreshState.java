// Stand-in for SmartRefreshLayout 1.1 (not served): only the members this app calls.
package com.scwang.smartrefresh.layout.constant;

/** What a refresh layout is doing: nothing, refreshing (header shown) or loading more (footer shown). */
public enum RefreshState {
    /**
     * Only three states here; the library's enum also has pull, release and finish stages.
     */
    None,
    Refreshing,
    Loading
}
