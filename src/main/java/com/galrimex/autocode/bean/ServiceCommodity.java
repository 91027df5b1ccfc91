/*
 * A serializable service commodity with ids, a name, three boxed prices, a description, a cover
 * image, a sale period as long values, prompts, counters, status, a review note, type, phone
 * numbers and content lines. Most fields are private with getters and setters. The merchant name,
 * GPS coordinates and favoriteId are public, and among them only merchantName also has accessors.
 * The name, description, cover image, commPrompt and review setters trim and pass null through;
 * the others store values as given.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceCommodity implements Serializable {
    private int serviceId;

    private int merchantId;


    /**
     * The booking prompt setter does not trim, unlike commPrompt.
     */
    private String bookPrompt;

    private String commodityName;
    private int serCommId;

    /**
     * The prices are boxed Double and read null until set, so unboxing an unset price throws
     * NullPointerException.
     */
    private Double storePrice;

    private Double platformPrice;

    private Double currentPrice;


    private String commodityDesc;

    private String commCoverImg;

    /**
     * The begin and end times are raw longs stored as given; nothing here checks that begin
     * precedes end.
     */
    private long commBeginTime;

    private long commEndTime;

    private String commPrompt;

    private int favoriteNum;

    private int saleCount;

    private int commStatus;

    private String reviewDesc;

    private int commType;

    /**
     * The phone and content lists keep the references the setters receive, so outside changes to
     * those lists show here.
     */
    private List<String>phones;

    private List<ServiceCommContent>contents;

    public String merchantName;

    /**
     * The coordinates are public primitive doubles with no accessors, and each reads 0.0 until
     * assigned.
     */
    public double gpsLongitude;

    public double gpsLatitude;


    /**
     * favoriteId is public with no getter or setter and reads 0 until assigned.
     */
    public int favoriteId;


    public int getSerCommId() {
        return serCommId;
    }

    public void setSerCommId(int serCommId) {
        this.serCommId = serCommId;
    }

    public String getBookPrompt() {
        return bookPrompt;
    }

    public void setBookPrompt(String bookPrompt) {
        this.bookPrompt = bookPrompt;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        // Stores the name trimmed: " Car wash " becomes "Car wash"; null stays null.
        this.commodityName = commodityName == null ? null : commodityName.trim();
    }

    public Double getStorePrice() {
        return storePrice;
    }

    public void setStorePrice(Double storePrice) {
        this.storePrice = storePrice;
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

    public String getCommodityDesc() {
        return commodityDesc;
    }

    public void setCommodityDesc(String commodityDesc) {
        this.commodityDesc = commodityDesc == null ? null : commodityDesc.trim();
    }

    public String getCommCoverImg() {
        return commCoverImg;
    }

    public void setCommCoverImg(String commCoverImg) {
        this.commCoverImg = commCoverImg == null ? null : commCoverImg.trim();
    }

    public long getCommBeginTime() {
        return commBeginTime;
    }

    public void setCommBeginTime(long commBeginTime) {
        this.commBeginTime = commBeginTime;
    }

    public long getCommEndTime() {
        return commEndTime;
    }

    public void setCommEndTime(long commEndTime) {
        this.commEndTime = commEndTime;
    }

    public String getCommPrompt() {
        return commPrompt;
    }

    public void setCommPrompt(String commPrompt) {
        this.commPrompt = commPrompt == null ? null : commPrompt.trim();
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public int getCommStatus() {
        return commStatus;
    }

    public void setCommStatus(int commStatus) {
        this.commStatus = commStatus;
    }

    public String getReviewDesc() {
        return reviewDesc;
    }

    public void setReviewDesc(String reviewDesc) {
        this.reviewDesc = reviewDesc == null ? null : reviewDesc.trim();
    }

    public int getCommType() {
        return commType;
    }

    public void setCommType(int commType) {
        this.commType = commType;
    }

    public List<String> getPhones() {
        return phones;
    }

    public void setPhones(List<String> phones) {
        this.phones = phones;
    }

    public List<ServiceCommContent> getContents() {
        return contents;
    }

    public void setContents(List<ServiceCommContent> contents) {
        this.contents = contents;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
}
