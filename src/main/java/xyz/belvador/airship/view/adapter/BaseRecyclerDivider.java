/*
 * Adds gaps between RecyclerView items through getItemOffsets and paints them in onDraw. Offsets
 * come from the item's adapter position and the layout manager's span count. position / spans
 * gives the line along the scroll direction and position % spans gives the cell across it, so a
 * linear list has one cell per line. onDraw fills each child's whole decoration area as the layout
 * manager reports it.
 */
package xyz.belvador.airship.view.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * Gaps between the items of a RecyclerView, filled with one colour. The vertical divider is the
 * gap between rows (items above one another), the horizontal divider the gap between columns
 * (items side by side: the cells of a grid row, or the items of a horizontal list). The start
 * and end edges (before the first and after the last row or column) get a gap only when
 * included; by default they do not.
 */
public class BaseRecyclerDivider extends RecyclerView.ItemDecoration {

    /**
     * The default colour 0 is fully transparent. With it, onDraw draws nothing, but the gaps are
     * still applied.
     */
    private final Paint paint = new Paint();
    private int verticalDivider;
    private int horizontalDivider;
    private boolean includeStartEdge;
    private boolean includeEndEdge;

    public BaseRecyclerDivider() {
        paint.setColor(0);
    }

    /**
     * @param vertical true for a gap of size between rows, false for one between columns
     */
    public BaseRecyclerDivider(boolean vertical, int size, int color) {
        // The size for the other direction stays 0.
        this();
        if (vertical) {
            verticalDivider = size;
        } else {
            horizontalDivider = size;
        }
        paint.setColor(color);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setDivider(int size) {
        verticalDivider = size;
        horizontalDivider = size;
    }

    public void setHorizontalDivider(int size) {
        horizontalDivider = size;
    }

    public void setVertivalDivider(int size) {
        verticalDivider = size;
    }

    public void setIncludeStartEdge(boolean include) {
        includeStartEdge = include;
    }

    public void setIncludeEndEdge(boolean include) {
        includeEndEdge = include;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            // RecyclerView zeroes the rect before asking each decoration, so a view without a
            // position gets no gap.
            return;
        }
        int count = state.getItemCount();
        int spans = spanCount(parent);
        boolean horizontalLayout = isHorizontal(parent);

        // Along the layout direction items follow each other in lines; across it they share one.
        int line = position / spans;
        // This is a ceiling division: 7 items in 3 spans make 3 lines, the last holding one item.
        int lines = (count + spans - 1) / spans;
        int cell = position % spans;

        int along = horizontalLayout ? horizontalDivider : verticalDivider;
        int across = horizontalLayout ? verticalDivider : horizontalDivider;

        // Along the direction, a gap follows every line except the last, so n lines get n−1 gaps.
        // The two edges add a gap only when they are included.
        int before = line == 0 ? (includeStartEdge ? along : 0) : 0;
        int after = line == lines - 1 ? (includeEndEdge ? along : 0) : along;
        // The cells of a line share the gaps so that each cell keeps the same width.
        int acrossBefore = cell * across / spans;
        // Example with 3 spans and across 30: cells 0, 1 and 2 get (0, 20), (10, 10) and (20, 0).
        // That is 20 per cell, and neighbouring cells add up to 30 between them.
        int acrossAfter = across - (cell + 1) * across / spans;

        if (horizontalLayout) {
            // In a horizontal layout lines run left to right, so along goes to left and right and
            // across goes to top and bottom.
            outRect.set(before, acrossBefore, after, acrossAfter);
        } else {
            outRect.set(acrossBefore, before, acrossAfter, after);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (paint.getColor() == 0) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager == null) {
            return;
        }
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The layout manager reports the sum of all decorations' offsets for this child, not
            // only this one's.
            offsets.set(manager.getLeftDecorationWidth(child), manager.getTopDecorationHeight(child),
                    manager.getRightDecorationWidth(child), manager.getBottomDecorationHeight(child));
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            // The top and bottom strips run across the corners, while the side strips cover only
            // the child's height, so the corners are drawn once.
            canvas.drawRect(left - offsets.left, top - offsets.top, right + offsets.right, top, paint);
            canvas.drawRect(left - offsets.left, bottom, right + offsets.right, bottom + offsets.bottom, paint);
            canvas.drawRect(left - offsets.left, top, left, bottom, paint);
            canvas.drawRect(right, top, right + offsets.right, bottom, paint);
        }
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            return ((GridLayoutManager) manager).getSpanCount();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) manager).getSpanCount();
        }
        // Linear and other managers count as one span.
        return 1;
    }

    private static boolean isHorizontal(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so grid orientation is read here too.
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL;
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL;
        }
        return false;
    }
}
