/*
 * Holds one row of BaseRecyclerAdapter, caching child views by id and offering setters that return
 * the holder so calls can be chained. It keeps a reference to its adapter, so child-click
 * listeners on a row fall back to the adapter's listener when the holder has none. The listener is
 * chosen at click time, not when the click is registered.
 */
package xyz.belvador.airship.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import xyz.belvador.airship.view.adapter.listener.OnItemChildClickListener;

/**
 * The row holder of BaseRecyclerAdapter: finds views by id once, and sets them in chains.
 */
public class ViewHolderHelper extends RecyclerView.ViewHolder {

    /**
     * Child views by id, filled on first lookup and kept for the holder's life.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final BaseRecyclerAdapter<?> adapter;
    private OnItemChildClickListener onItemChildClickListener;

    public ViewHolderHelper(View itemView, BaseRecyclerAdapter<?> adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // The search runs under itemView, so views in the header or footer are found the same
            // way as in data rows.
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public View getConvertView() {
        return itemView;
    }

    public ViewHolderHelper setText(int viewId, CharSequence text) {
        // Throws ClassCastException if the id does not belong to a TextView; the other typed
        // setters behave the same way.
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolderHelper setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public ViewHolderHelper setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public ViewHolderHelper setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolderHelper setBackgroundRes(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
        return this;
    }

    /**
     * Clicks on the view go to this holder's OnItemChildClickListener if it has one, else to the
     * adapter's.
     */
    public ViewHolderHelper setItemChildClickListener(int viewId) {
        // Each call sets a new click listener on the view and replaces any earlier one.
        getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnItemChildClickListener listener = onItemChildClickListener != null
                        ? onItemChildClickListener : adapter.getOnItemChildClickListener();
                if (listener != null) {
                    // The position counts the header, so subtract getHeaderViewsCount() to index
                    // the data.
                    listener.onItemChildClick(v, getAdapterPosition());
                }
            }
        });
        return this;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    /**
     * Like setTextColor, with a colour resource id.
     */
    public ViewHolderHelper setTextColorRes(int viewId, int colorRes) {
        TextView view = getView(viewId);
        // The colour resource id is resolved through the row's context before it is set.
        view.setTextColor(android.support.v4.content.ContextCompat.getColor(itemView.getContext(), colorRes));
        return this;
    }
}
