/*
 * Adjusts nested flings for an AppBarLayout. onNestedPreScroll records whether the last pre-scroll
 * moved with positive dy, and onNestedFling then forces the fling velocity's sign to match that
 * direction. For negative flings it unwraps a FrameLayout target to its first child. If that child
 * is a RecyclerView, the fling is marked consumed when the list is scrolled past its first few
 * items, and the result is passed to the default behavior.
 */
package com.galrimex.autocode.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * AppBarLayout快速滑动时Behavior。
 */
public class FlingBehavior extends AppBarLayout.Behavior {

    /**
     * The first visible adapter position must be greater than this for a negative fling to count
     * as consumed.
     */
    private static final int TOP_CHILD_FLING_THRESHOLD = 3;
    private boolean isPositive;

    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, float velocityX, float velocityY, boolean consumed) {
        // E.g. the last pre-scroll had dy = 12, so isPositive is true, and velocityY = -800 is
        // flipped to 800.
        if ((velocityY > 0 && !isPositive) || (velocityY < 0 && isPositive)) {
            velocityY = velocityY * -1;
        }
        if (target instanceof FrameLayout&&velocityY<0) {
            target = ((FrameLayout) target).getChildAt(0);
        }
        if (target instanceof RecyclerView&&velocityY<0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            // E.g. a first visible item at position 5 gives 5 > 3, so the fling is consumed; at
            // position 2 it is not.
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            consumed = childAdapterPosition > TOP_CHILD_FLING_THRESHOLD;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed);
        // Recorded after the default handling so the next onNestedFling sees this scroll's
        // direction.
        isPositive = dy > 0;
    }

}
