/*
 * Binds a list of rows to a RecyclerView, with an optional single header before them and an
 * optional single footer after them. getItemViewType maps each adapter position to HEADER_VIEW,
 * FOOTER_VIEW or a data type. onCreateViewHolder wraps the stored header or footer view or
 * inflates a row layout, and onBindViewHolder subtracts the header count before handing the row to
 * the subclass's setItemData. The data-changing methods shift their notifications by the header
 * count. An empty view, once set, takes the footer's place while there are no rows and gives the
 * old footer back when rows arrive.
 */
package xyz.belvador.airship.view.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import xyz.belvador.airship.view.adapter.listener.OnItemChildClickListener;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

/**
 * A list adapter of one row layout, with an optional header view before the rows and footer view
 * after them. Data positions (getItem, removeItem, setItemData) count rows only; click listeners
 * get the adapter position, so a header shifts them by getHeaderViewsCount().
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<ViewHolderHelper> {

    /**
     * These view types are reserved: a type returned by getDataItemViewType must differ from both,
     * or its rows are treated as header or footer.
     */
    public static final int HEADER_VIEW = 273;
    public static final int FOOTER_VIEW = 819;

    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * The row layout used for every data type unless getLayoutId is overridden.
     */
    private final int mLayoutId;

    /**
     * setDatas stores the caller's list itself, so edits the caller makes to it afterwards need a
     * notify call before they show.
     */
    protected List<T> mDatas = new ArrayList<>();
    private View mHeaderView;
    private View mFooterView;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public BaseRecyclerAdapter(Context context, @LayoutRes int layoutId) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mLayoutId = layoutId;
    }

    /**
     * Fills one data row. Here position is the data position with the header already subtracted,
     * so it indexes mDatas directly.
     */
    protected abstract void setItemData(ViewHolderHelper helper, int position, T item);

    /**
     * Called for the header and footer when they are attached: under a StaggeredGridLayoutManager
     * they span the full width (a GridLayoutManager is handled in onAttachedToRecyclerView).
     */
    protected void setFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }

    /**
     * The view type of a data row; BaseRecyclerMultiItemAdapter gives the item's type.
     */
    protected int getDataItemViewType(int position) {
        return 0;
    }

    /**
     * The layout of a data row of the given view type.
     */
    protected int getLayoutId(int viewType) {
        return mLayoutId;
    }

    @NonNull
    @Override
    public ViewHolderHelper onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ViewHolderHelper holder;
        if (viewType == HEADER_VIEW) {
            // Header and footer holders wrap the stored view itself instead of inflating a layout,
            // and they get no row click listener.
            holder = new ViewHolderHelper(mHeaderView, this);
        } else if (viewType == FOOTER_VIEW) {
            holder = new ViewHolderHelper(mFooterView, this);
        } else {
            holder = new ViewHolderHelper(mInflater.inflate(getLayoutId(viewType), parent, false), this);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // The listener field is read at click time, so a listener set later still
                        // reaches rows created earlier. getAdapterPosition counts the header, so
                        // with a header the first data row reports 1.
                        mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderHelper holder, int position) {
        int type = holder.getItemViewType();
        if (type == HEADER_VIEW || type == FOOTER_VIEW) {
            // Header and footer have no data to bind.
            return;
        }
        // With a header at adapter position 0, adapter position 1 is data position 0.
        int dataPosition = position - getHeaderViewsCount();
        setItemData(holder, dataPosition, mDatas.get(dataPosition));
    }

    @Override
    public int getItemViewType(int position) {
        // Example with a header, three rows and a footer: position 0 gives HEADER_VIEW, positions
        // 1–3 give the types of rows 0–2, and position 4 gives FOOTER_VIEW. Without a footer
        // getItemCount stops at 4, so the footer branch is never reached.
        if (position < getHeaderViewsCount()) {
            return HEADER_VIEW;
        }
        int dataPosition = position - getHeaderViewsCount();
        if (dataPosition >= mDatas.size()) {
            return FOOTER_VIEW;
        }
        return getDataItemViewType(dataPosition);
    }

    @Override
    public int getItemCount() {
        return getHeaderViewsCount() + mDatas.size() + getFooterViewsCount();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolderHelper holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        if (type == HEADER_VIEW || type == FOOTER_VIEW) {
            // Staggered grids have no span lookup, so full width is set on the holder's layout
            // params when it is attached.
            setFullSpan(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            // The previous lookup is kept and still decides the span of data rows. A lookup set on
            // the manager after the adapter is attached replaces this wrapper.
            final GridLayoutManager.SpanSizeLookup lookup = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type == HEADER_VIEW || type == FOOTER_VIEW) {
                        // Header and footer take every span, which makes them a full-width row.
                        return gridManager.getSpanCount();
                    }
                    return lookup.getSpanSize(position);
                }
            });
        }
    }

    /**
     * Replaces the rows with this list (kept, not copied); null empties them.
     */
    public void setDatas(List<T> datas) {
        mDatas = datas != null ? datas : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public void addDatas(List<T> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        // New rows go after the header and the current rows and before the footer. For example, a
        // header, 5 rows and 3 new items notify positions 6 to 8.
        int start = getHeaderViewsCount() + mDatas.size();
        mDatas.addAll(datas);
        notifyItemRangeInserted(start, datas.size());
    }

    /**
     * Inserts one row at the data position.
     */
    public void addData(int position, T item) {
        mDatas.add(position, item);
        // The notification uses the adapter position, which is why the header count is added; the
        // same shift applies in removeItem.
        notifyItemInserted(position + getHeaderViewsCount());
    }

    public void clearDatas() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    public int getDataCount() {
        return mDatas.size();
    }

    public void removeItem(int position) {
        mDatas.remove(position);
        notifyItemRemoved(position + getHeaderViewsCount());
    }

    public void setHeaderView(View header) {
        mHeaderView = header;
        // A full refresh is needed because adding or dropping the header shifts every row's
        // position by one.
        notifyDataSetChanged();
    }

    public void setHeaderView(@LayoutRes int layoutId) {
        setHeaderView(inflateFixedView(layoutId));
    }

    public void setFooterView(View footer) {
        mFooterView = footer;
        notifyDataSetChanged();
    }

    public void setFooterView(@LayoutRes int layoutId) {
        setFooterView(inflateFixedView(layoutId));
    }

    private View inflateFixedView(int layoutId) {
        View view = mInflater.inflate(layoutId, null, false);
        // A view inflated without a parent has no layout params; rows of a RecyclerView need them.
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    public int getHeaderViewsCount() {
        return mHeaderView == null ? 0 : 1;
    }

    public int getFooterViewsCount() {
        return mFooterView == null ? 0 : 1;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    /**
     * Holds the real footer while the empty view occupies the footer slot.
     */
    private View mEmptyView;
    private View mSavedFooterView;

    /**
     * Shows this layout as the footer row while the adapter has no data rows.
     */
    public void setEmptyView(@LayoutRes int layoutId) {
        mEmptyView = inflateFixedView(layoutId);
        // The observer hears this adapter's own notifications, so every insert, remove or full
        // change re-checks emptiness. notifyItemChanged goes to onItemRangeChanged, which is not
        // overridden, and leaves the footer as it is.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateEmptyView();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                updateEmptyView();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                updateEmptyView();
            }
        });
        // Applies the empty view once now, for the data already present.
        updateEmptyView();
    }

    /**
     * setFooterView sends a full change, which calls back into this method through the observer.
     * On that second pass mFooterView already equals footer, so the pass ends without another
     * change.
     */
    private void updateEmptyView() {
        View footer;
        if (mDatas.isEmpty()) {
            // Only a real footer is saved. While the empty view is already shown, the footer saved
            // earlier is kept.
            if (mFooterView != mEmptyView) {
                mSavedFooterView = mFooterView;
            }
            footer = mEmptyView;
        } else {
            // When rows are present, the saved footer comes back if the empty view is showing;
            // otherwise the current footer stays.
            footer = mFooterView == mEmptyView ? mSavedFooterView : mFooterView;
        }
        if (mFooterView != footer) {
            setFooterView(footer);
        }
    }
}
