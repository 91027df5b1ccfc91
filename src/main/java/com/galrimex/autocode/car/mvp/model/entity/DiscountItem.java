/*
 * Describes one discounted goods item: its id, name, cover image, two prices, an activity time
 * window and a discount value. All are plain mutable fields, with no validation and nothing
 * derived.
 */
package com.galrimex.autocode.car.mvp.model.entity;

public class DiscountItem {

    private String iCarGoodsId;
    private String commCoverImg;
    private String commodityName;
    /**
     * The prices are boxed Double and may be null, while discount is a primitive double that reads
     * 0.0 when unset. Nothing here computes discount from the two prices.
     */
    private Double platformPrice;
    private Double currentPrice;
    /**
     * Begin and end times are raw longs stored as given; the class does not check that begin comes
     * before end.
     */
    private long activityBeginTime;
    private long activityEndTime;
    private double discount;

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    /** the same id under the bean name Kotlin callers read as iCarGoodsId */
    public String getICarGoodsId() {
        return iCarGoodsId;
    }

    /**
     * Reads the same field as getICarGoodsId, so both getters always agree.
     */
    public String getiCarGoodsId() {
        return iCarGoodsId;
    }

    public void setiCarGoodsId(String iCarGoodsId) {
        this.iCarGoodsId = iCarGoodsId;
    }

    public long getActivityBeginTime() {
        return activityBeginTime;
    }

    public void setActivityBeginTime(long activityBeginTime) {
        this.activityBeginTime = activityBeginTime;
    }

    public long getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(long activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public String getCommCoverImg() {
        return commCoverImg;
    }

    public void setCommCoverImg(String commCoverImg) {
        this.commCoverImg = commCoverImg;
    }

    public Double getPlatformPrice() {
        return platformPrice;
    }

    public void setPlatformPrice(Double platformPrice) {
        this.platformPrice = platformPrice;
    }

    public Double getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(Double currentPrice) {
        this.currentPrice = currentPrice;
    }
}
