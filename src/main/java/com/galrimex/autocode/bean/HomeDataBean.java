/*
 * Aggregates several lists for one screen: advertisement items and banners, three lists of home
 * items, toolbar entries, and a prepared list of multi-type entries. Each getter returns the
 * stored list itself and each setter keeps the caller's reference, so a change made through either
 * side is seen by both. Every list stays null until it is set.
 */
package com.galrimex.autocode.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Unlike most beans in this package it does not implement Serializable, so it cannot be stored in
 * an Intent or Bundle as a Serializable extra.
 */
public class HomeDataBean {

    private List<Advertise> advertiseItems;
    private List<Advertise> advertiseBanners;
    private List<HomeItemBean> hotDiaryList;
    private List<HomeItemBean> featureDiaryList;
    private List<HomeItemBean> homeItemList;
    private List<Toolbar> toolbarList;
    /**
     * Typed to the chad-library MultiItemEntity interface, which HomeMultItemEntity implements, so
     * instances of its subclasses can be held here.
     */
    private List<MultiItemEntity> mMultiItemEntities;

    public List<MultiItemEntity> getMultiItemEntities() {
        return mMultiItemEntities;
    }

    public void setMultiItemEntities(List<MultiItemEntity> multiItemEntities) {
        mMultiItemEntities = multiItemEntities;
    }

    public List<Advertise> getAdvertiseItems() {
        return advertiseItems;
    }

    public void setAdvertiseItems(List<Advertise> advertiseItems) {
        this.advertiseItems = advertiseItems;
    }

    public List<HomeItemBean> getHotDiaryList() {
        return hotDiaryList;
    }

    public void setHotDiaryList(List<HomeItemBean> hotDiaryList) {
        this.hotDiaryList = hotDiaryList;
    }

    public List<HomeItemBean> getFeatureDiaryList() {
        return featureDiaryList;
    }

    public void setFeatureDiaryList(List<HomeItemBean> featureDiaryList) {
        this.featureDiaryList = featureDiaryList;
    }

    public List<HomeItemBean> getHomeItemList() {
        return homeItemList;
    }

    public void setHomeItemList(List<HomeItemBean> homeItemList) {
        this.homeItemList = homeItemList;
    }

    public List<Advertise> getAdvertiseBanners() {
        return advertiseBanners;
    }

    public void setAdvertiseBanners(List<Advertise> advertiseBanners) {
        this.advertiseBanners = advertiseBanners;
    }

    public List<Toolbar> getToolbarList() {
        return toolbarList;
    }

    public void setToolbarList(List<Toolbar> toolbarList) {
        this.toolbarList = toolbarList;
    }
}
