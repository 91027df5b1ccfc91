/*
 * Adds spacing around RecyclerView items laid out by a GridLayoutManager. For each child,
 * getItemOffsets adds up the span sizes of every item up to and including it to find where it sits
 * in its row. It then gives half the spacing to each inner side, and a full spacing on top for
 * every row after the first.
 */
package me.jessyan.armscomponent.commonsdk.widgets;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    // 列数
    private int spanCount;
    // item 之间的间隔
    private int spacing;
    /**
     * Items whose adapter position is below this count are left without offsets.
     */
    private int headerCount;

    public GridSpacingItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) layoutManager).getSpanSizeLookup();

            if (lookup != null) {
                int allSpan = 0;
                // The walk starts from position 0 on every call, so the cost grows with the
                // position. Example with spanCount 3, span size 1 everywhere and spacing 20:
                // position 0 gives allSpan 1 and is first in its row (right 10); position 2 gives
                // 3 and is last (left 10); position 3 gives 4, so it is first in the second row
                // and gets top 20.
                for (int i = 0; i <= position; i++) {
                    int itemSpanSize = lookup.getSpanSize(i);
                    allSpan += itemSpanSize;
                }
                // A view with no adapter position (-1) also returns here when headerCount is zero
                // or more, since the loop leaves allSpan at 0.
                if (position < headerCount) {
                    return;
                }
                if (allSpan % spanCount == 0) {
                    //一行中最后一个
                    outRect.right = 0;
                    outRect.left = spacing / 2;
                } else if ((allSpan - lookup.getSpanSize(position)) % spanCount == 0) {
                    //一行中第一个
                    outRect.right = spacing / 2;
                    outRect.left = 0;
                } else {
                    //中间
                    outRect.right = spacing / 2;
                    outRect.left = spacing / 2;
                }
                if (allSpan > spanCount) {
                    outRect.top = spacing;
                }
            }
        }
    }
}
