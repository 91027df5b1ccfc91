/*
 * Smooth scrolls go through a LinearSmoothScroller whose time per pixel comes from
 * millisecondsPerInch, which the constructor fixes from the speed name.
 */
package com.galrimex.autocode.utils;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

/**
 * A vertical LinearLayoutManager whose smooth scrolling runs at a named speed: "extremelySlow",
 * "slow", or anything else for the normal speed.
 */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
    private final float millisecondsPerInch;

    public ScrollSpeedLinearLayoutManger(Context context, AttributeSet attrs, String speed) {
        super(context);
        if ("extremelySlow".equals(speed)) {
            // Larger values mean slower scrolls; 25 matches LinearSmoothScroller's own default.
            millisecondsPerInch = 10000f;
        } else if ("slow".equals(speed)) {
            millisecondsPerInch = 1000f;
        } else {
            millisecondsPerInch = 25f;
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Direction comes from this manager's own vector, so the scroller can head toward
                // a target that is not yet laid out.
                return ScrollSpeedLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // For example, "slow" at densityDpi 480 gives 1000 / 480 ≈ 2.08 ms per pixel, so
                // 1000 px take about 2.1 s; the normal speed takes about 52 ms.
                return millisecondsPerInch / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
