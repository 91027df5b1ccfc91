/*
 * Holds one goods record: a numeric id, name, cover image, current price, a supply source code
 * with its text value, and a review time. It is a mutable bean with no logic.
 */
package com.galrimex.autocode.car.mvp.model.entity;

import java.util.Date;

public class GoodsDto {

    /**
     * Integer here, while DiscountItem keeps its goods id as a String, so moving an id between the
     * two needs a conversion.
     */
    private Integer iCarGoodsId;
    private String commodityName;
    private String commCoverImg;
    private Double currentPrice;
    private Integer supplySource;
    private String supplySourceVal;
    /**
     * The Date is stored and returned by reference, so mutating it through one holder changes it
     * for all of them.
     */
    private Date reviewTime;

    public Integer getiCarGoodsId() {
        return iCarGoodsId;
    }

    public void setiCarGoodsId(Integer iCarGoodsId) {
        this.iCarGoodsId = iCarGoodsId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getCommCoverImg() {
        return commCoverImg;
    }

    public void setCommCoverImg(String commCoverImg) {
        this.commCoverImg = commCoverImg;
    }

    public Double getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(Double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public Integer getSupplySource() {
        return supplySource;
    }

    public void setSupplySource(Integer supplySource) {
        this.supplySource = supplySource;
    }

    public String getSupplySourceVal() {
        return supplySourceVal;
    }

    public void setSupplySourceVal(String supplySourceVal) {
        this.supplySourceVal = supplySourceVal;
    }

    public Date getReviewTime() {
        return reviewTime;
    }

    public void setReviewTime(Date reviewTime) {
        this.reviewTime = reviewTime;
    }
}
