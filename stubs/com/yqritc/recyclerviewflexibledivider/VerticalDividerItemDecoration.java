// Stand-in for recyclerview-flexibledivider 1.4 (not served): only the members this app calls.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Vertical lines to the right of the items of a horizontal list. */
public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {
    protected VerticalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected Rect getDividerBound(int position, RecyclerView parent, View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int transitionX = (int) child.getTranslationX();
        Rect bounds = new Rect();
        bounds.top = parent.getPaddingTop();
        bounds.bottom = parent.getHeight() - parent.getPaddingBottom();
        bounds.left = child.getRight() + params.rightMargin + transitionX;
        bounds.right = bounds.left + mSize;
        return bounds;
    }

    /**
     * Each item gets mSize of space on its right; this stub ignores reversed layouts, where the
     * library puts the space on the item's left instead.
     */
    @Override
    protected void setItemOffsets(Rect outRect, int position, RecyclerView parent) {
        outRect.set(0, 0, mSize, 0);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
