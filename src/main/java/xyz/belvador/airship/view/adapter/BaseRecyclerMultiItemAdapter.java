/*
 * Chooses each row's layout by its item's type. getDataItemViewType returns the row item's
 * getItemType, and getLayoutId looks that type up in the table filled by addItemType.
 */
package xyz.belvador.airship.view.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.SparseIntArray;

import java.util.List;

import xyz.belvador.airship.view.adapter.entity.MultiItemEntity;

/**
 * A list adapter whose rows take the layout registered for their item type.
 */
public abstract class BaseRecyclerMultiItemAdapter<T extends MultiItemEntity> extends BaseRecyclerAdapter<T> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseRecyclerMultiItemAdapter(Context context, List<T> datas) {
        // The layout id passed up is never used, because getLayoutId is overridden.
        super(context, 0);
        if (datas != null) {
            setDatas(datas);
        }
    }

    /**
     * A type must be added before rows of that type are created; a type with no entry gets 0 from
     * the SparseIntArray.
     */
    protected void addItemType(int type, @LayoutRes int layoutId) {
        layouts.put(type, layoutId);
    }

    protected abstract void setMultiData(ViewHolderHelper helper, int position, T item);

    @Override
    protected void setItemData(ViewHolderHelper helper, int position, T item) {
        setMultiData(helper, position, item);
    }

    @Override
    protected int getDataItemViewType(int position) {
        return getItem(position).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }
}
