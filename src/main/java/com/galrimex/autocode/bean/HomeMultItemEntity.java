/*
 * Abstract base for multi-type list entries that wrap a list of home items and a scroll size. It
 * does not implement getItemType itself, so each concrete subclass must supply it. scrollSize
 * starts at 0 until it is set.
 */
package com.galrimex.autocode.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class HomeMultItemEntity implements MultiItemEntity {

    private List<HomeItemBean> mData;
    private int scrollSize;

    public HomeMultItemEntity(List<HomeItemBean> data){
        this.mData = data;
    }

    public List<HomeItemBean> getData() {
        return mData;
    }

    public void setData(List<HomeItemBean> data) {
        mData = data;
    }

    public int getScrollSize() {
        return scrollSize;
    }

    public void setScrollSize(int scrollSize) {
        this.scrollSize = scrollSize;
    }
}
