/*
 * A LinearLayout fixed to vertical orientation. The one-argument constructor goes through the
 * two-argument one, so both paths set the orientation.
 */
package xyz.belvador.airship.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The library's refresh container: a vertical layout holding the content views.
 */
public class PullToRefreshView extends LinearLayout {

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
