/*
 * Holds one prize slot for a points lottery page: an optional Bitmap icon, an index, and the
 * prize's id, name, price, type and probability. Every accessor passes its value through except
 * getPcname, which shortens long names. The class is not Serializable.
 */
package com.galrimex.autocode.bean;

import android.graphics.Bitmap;
import android.text.TextUtils;

/**
 * Function: 积分抽奖奖励页面对象类
 *
 */

public class PointPrize {
    /**
     * This field is package-private, unlike the others, so classes in this package can set it
     * directly without calling setIcon.
     */
    Bitmap icon;
    private int index;
    private int pcProbability;
    private int pcclassId;
    private String pccoverImg;
    /**
     * Starts at -1 while every other int starts at 0, so a prize whose id was never set reads -1
     * rather than 0.
     */
    private int pcid = -1;
    private String pcname;
    private int pcsellprice;
    private int pctype;
    private int orId;

    public Bitmap getIcon() {
        return icon;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getPcProbability() {
        return pcProbability;
    }

    public void setPcProbability(int pcProbability) {
        this.pcProbability = pcProbability;
    }

    public int getPcclassId() {
        return pcclassId;
    }

    public void setPcclassId(int pcclassId) {
        this.pcclassId = pcclassId;
    }

    public String getPccoverImg() {
        return pccoverImg;
    }

    public void setPccoverImg(String pccoverImg) {
        this.pccoverImg = pccoverImg;
    }

    public int getPcid() {
        return pcid;
    }

    public void setPcid(int pcid) {
        this.pcid = pcid;
    }

    public String getPcname() {
        // Names longer than 7 characters keep their first 6 characters and gain three dots, so an
        // 8-character name comes back as 9 characters. Names of 7 or fewer characters, empty
        // strings and null are returned unchanged.
        return !TextUtils.isEmpty(pcname)&&pcname.length()>7?pcname.substring(0,6)+"...":pcname;
    }

    public void setPcname(String pcname) {
        this.pcname = pcname;
    }

    public int getPcsellprice() {
        return pcsellprice;
    }

    public void setPcsellprice(int pcsellprice) {
        this.pcsellprice = pcsellprice;
    }

    public int getPctype() {
        return pctype;
    }

    public void setPctype(int pctype) {
        this.pctype = pctype;
    }

    public int getOrId() {
        return orId;
    }

    public void setOrId(int orId) {
        this.orId = orId;
    }
}
