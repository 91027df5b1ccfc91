// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (not served): only the members this app calls.
package com.chad.library.adapter.base.entity;

/** An item that tells a multi-type adapter which of its layouts to use. */
public interface MultiItemEntity {
    int getItemType();
}
