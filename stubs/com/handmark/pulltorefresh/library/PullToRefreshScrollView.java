// Stand-in for Android-PullToRefresh (not served): only the members this app calls.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The app only declares this view in a layout; it holds its children top to bottom. */
public class PullToRefreshScrollView extends LinearLayout {

    public PullToRefreshScrollView(Context context) {
        this(context, null);
    }

    /**
     * Nothing scrolls or refreshes here; the library puts the children into a ScrollView under a
     * pull-to-refresh header.
     */
    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
