/*
 * Groups a category name with its list of parameter items and marks itself as an entry for a
 * multi-item adapter.
 */
package com.galrimex.autocode.car.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ModelCompareData implements MultiItemEntity{
    private String cateName;
    private List<ModelParamItem> modelParamItems;

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public List<ModelParamItem> getModelParamItems() {
        return modelParamItems;
    }

    public void setModelParamItems(List<ModelParamItem> modelParamItems) {
        this.modelParamItems = modelParamItems;
    }

    /**
     * Always returns 2, so every instance uses whichever layout the adapter maps to item type 2.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
