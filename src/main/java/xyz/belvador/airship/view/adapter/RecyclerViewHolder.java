/*
 * Holds one row of RecyclerAdapter and caches child view lookups by id, so each id is normally
 * searched with findViewById once per holder.
 */
package xyz.belvador.airship.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * The row holder of RecyclerAdapter.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // A missing id is cached as null, and the next get treats null as not cached and
            // searches again.
            views.put(viewId, view);
        }
        // The cast is unchecked: a wrong view type fails with ClassCastException where the caller
        // assigns the result.
        return (V) view;
    }

    public RecyclerViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }
}
