/*
 * Holds one advertisement as read-only public fields and reports itemType to a multi-type list
 * adapter, which picks the row layout from that value.
 */
package com.galrimex.autocode.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * An advertisement: its pictures (attach1..attach3), title and the address it opens; in the home
 * feed itemType 5 shows one picture and 6 three.
 */
public class Advertise implements MultiItemEntity, Serializable {
    /**
     * Has no setter, so it stays 0 unless something writes the public field directly.
     */
    public int itemType;
    public String title;
    public String advertiseUrl;
    public String attach1;
    public String attach2;
    public String attach3;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public String getAdvertiseUrl() {
        return advertiseUrl;
    }

    public String getAttach1() {
        return attach1;
    }

    public String getAttach2() {
        return attach2;
    }

    public String getAttach3() {
        return attach3;
    }
}
