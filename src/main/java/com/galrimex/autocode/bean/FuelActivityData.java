/*
 * Serializable holder for one activity entry, grouping ids, counts, two prices, a start and an end
 * time kept as longs, and the current system time. Every getter returns its field and every setter
 * stores its argument unchanged. Nothing here checks that the counts fit together or that the
 * start comes before the end.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so default serialization computes one from the class shape.
 * Adding, removing or retyping a field therefore stops previously serialized instances from
 * loading.
 */
public class FuelActivityData  implements Serializable {
    private int bookNum;
    private int cardId;
    private int configId;
    private double currentPrice;
    /**
     * This discount is an int, while FuelCardData keeps its discount as a double. Copying that
     * value in needs an explicit narrowing cast, which drops the fraction: 0.85 becomes 0.
     */
    private int discount;
    private long endTimeL;
    private int goingId;
    private int issueNum;
    private int limitNum;
    private int remainNum;
    private double originalPrice;
    private long startTimeL;
    /**
     * Kept as a long, like startTimeL and endTimeL, so the three can be compared directly.
     */
    private long currentTime;//当前系统时间

    public int getBookNum() {
        return bookNum;
    }

    public void setBookNum(int bookNum) {
        this.bookNum = bookNum;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public int getConfigId() {
        return configId;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public long getEndTimeL() {
        return endTimeL;
    }

    public void setEndTimeL(long endTimeL) {
        this.endTimeL = endTimeL;
    }

    public int getGoingId() {
        return goingId;
    }

    public void setGoingId(int goingId) {
        this.goingId = goingId;
    }

    public int getIssueNum() {
        return issueNum;
    }

    public void setIssueNum(int issueNum) {
        this.issueNum = issueNum;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getRemainNum() {
        return remainNum;
    }

    public void setRemainNum(int remainNum) {
        this.remainNum = remainNum;
    }

    public long getStartTimeL() {
        return startTimeL;
    }

    public void setStartTimeL(long startTimeL) {
        this.startTimeL = startTimeL;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }
}
