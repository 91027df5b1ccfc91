/*
 * A row value for BaseRecyclerMultiItemAdapter, whose int type selects the row layout registered
 * for it; the type defaults to 0.
 */
package xyz.belvador.airship.view.adapter.entity;

import java.io.Serializable;

/**
 * A row of a BaseRecyclerMultiItemAdapter; its item type picks the row layout.
 */
public class MultiItemEntity implements Serializable {

    public int itemType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
