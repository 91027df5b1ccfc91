/*
 * Holds one order's fields in a mutable Serializable bean: two long times, a cover image, a name
 * and description, a state code, an order number and a GPS position. serCommId, declared last, has
 * only a getter. It can be filled only by reflection, as a field-based JSON parser does, and stays
 * 0 otherwise.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

public class OrderBookBean implements Serializable {
    /**
     * Longs default to 0 when absent, which reads as the epoch if formatted as a time.
     */
    private long arrivalTime;
    private long createTime;
    private String commCoverImg;
    private String commodityName;
    private String commodityDesc;
    /**
     * A plain int code whose meanings are not defined here.
     */
    private int orState;
    private String orNo;
    /**
     * Both default to 0.0, which is itself a real coordinate, so an unset position cannot be told
     * apart from one at 0,0.
     */
    private double gpsLatitude;
    private double gpsLongitude;

    public long getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(long arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCommCoverImg() {
        return commCoverImg;
    }

    public void setCommCoverImg(String commCoverImg) {
        this.commCoverImg = commCoverImg;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getCommodityDesc() {
        return commodityDesc;
    }

    public void setCommodityDesc(String commodityDesc) {
        this.commodityDesc = commodityDesc;
    }

    public int getOrState() {
        return orState;
    }

    public void setOrState(int orState) {
        this.orState = orState;
    }

    public String getOrNo() {
        return orNo;
    }

    public void setOrNo(String orNo) {
        this.orNo = orNo;
    }

    public double getGpsLatitude() {
        return gpsLatitude;
    }

    public void setGpsLatitude(double gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }

    public double getGpsLongitude() {
        return gpsLongitude;
    }

    public void setGpsLongitude(double gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }

    private int serCommId;

    public int getSerCommId() {
        return serCommId;
    }
}
