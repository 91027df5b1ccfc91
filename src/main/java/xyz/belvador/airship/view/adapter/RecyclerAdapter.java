/*
 * Shows a list of items in one row layout, inflated with the activity's LayoutInflater. Adapter
 * and data positions are the same here, so onBindViewHolder passes position and item straight to
 * bindData. Row clicks go to an optional OnItemClickListener, which is read at click time.
 */
package xyz.belvador.airship.view.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

/**
 * A plain list adapter of one row layout, without header or footer.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    protected Activity mActivity;
    private final int mLayoutId;
    /**
     * Never null, because setData replaces null with an empty list; the list passed in is stored,
     * not copied.
     */
    private List<T> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public RecyclerAdapter(Activity activity, @LayoutRes int layoutId) {
        this.mActivity = activity;
        this.mLayoutId = layoutId;
    }

    protected abstract void bindData(RecyclerViewHolder holder, int position, T item);

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RecyclerViewHolder holder = new RecyclerViewHolder(
                mActivity.getLayoutInflater().inflate(mLayoutId, parent, false));
        // One listener is set per holder at creation. getAdapterPosition gives the row's current
        // position, which is NO_POSITION (−1) for a row being removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        bindData(holder, position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /**
     * Replaces the rows; null empties them.
     */
    public void setData(List<T> data) {
        mData = data != null ? data : new ArrayList<T>();
        // Always a full refresh, since this adapter has no finer-grained notifications.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
