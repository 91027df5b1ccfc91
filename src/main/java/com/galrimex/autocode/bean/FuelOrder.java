/*
 * Holds one order's display fields in a mutable Serializable bean: a card name and background
 * image, two unit prices, a discount, an order number, a creation time and a status.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

public class FuelOrder implements Serializable {
    private String backgroundImg;
    private String cardName;
    /**
     * A double, so a price such as 0.1 is not exact; round or use BigDecimal before summing or
     * comparing.
     */
    private double curUnitPrice;
    /**
     * Stored as given, whether a ratio or an amount; nothing here derives it from the two prices.
     */
    private double discount;
    private String orderNo;
    private double origUnitPrice;
    /**
     * A long; epoch milliseconds would not fit an int, which overflows past 2147483647.
     */
    private long createTime;
    private int status;

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public double getCurUnitPrice() {
        return curUnitPrice;
    }

    public void setCurUnitPrice(double curUnitPrice) {
        this.curUnitPrice = curUnitPrice;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public double getOrigUnitPrice() {
        return origUnitPrice;
    }

    public void setOrigUnitPrice(double origUnitPrice) {
        this.origUnitPrice = origUnitPrice;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
