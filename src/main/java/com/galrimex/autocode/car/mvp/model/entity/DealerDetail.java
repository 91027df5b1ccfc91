/*
 * Carries one dealer's profile as a mutable bean: identity, a category held as both a number and a
 * text value, address, status codes, favourite state and count, rating, three image fields,
 * contact numbers, brands, a location and a distance. No method derives one field from another.
 * Pairs such as dealerCate and dealerCateVal, or phones and phoneNums, agree only if the code that
 * fills them keeps them in step.
 */
package com.galrimex.autocode.car.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class DealerDetail {
    /**
     * Boxed Integer fields like this stay null until set, unlike the primitive int fields below,
     * which default to 0. Unboxing a null one into an int throws a NullPointerException.
     */
    private Integer dealerId;
    private String dealerName;
    private String dealerCateVal;
    private Integer dealerCate;
    private String address;
    private Integer certStatus;
    private Integer businessState;
    /**
     * Primitive, so a favourite flag that was never set reads as 0 and cannot be told apart from
     * an explicit 0.
     */
    private int isFav;
    private int favoriteId;
    /**
     * Reads 0.0f when never set; the setter enforces no range.
     */
    private float starLevel;
    private String iCarCoverImg;
    private String iCarLicenseImg;
    private String iCarCertImg;
    private int favoriteNum;
    private  String phoneNums;
    /**
     * Kept apart from phoneNums. The getter and setter hand over this exact list object, so a
     * change made through one reference is seen by every holder of the bean. Declared as
     * ArrayList, not List, so setPhones accepts only ArrayList instances.
     */
    private ArrayList<String> phones;
    private List<CarBrandEntity> brands;
    private double gpsLongitude;
    private double gpsLatitude;
    /**
     * Stored as given; nothing here computes it from the GPS coordinates, and it reads 0.0 when
     * unset.
     */
    private double distance;


    /**
     * The coordinates are plain doubles with no range check, so an unset location reads as 0.0,
     * 0.0.
     */
    public double getGpsLongitude() {
        return gpsLongitude;
    }

    public void setGpsLongitude(double gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }

    public double getGpsLatitude() {
        return gpsLatitude;
    }

    public void setGpsLatitude(double gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }



    public Integer getCertStatus() {
        return certStatus;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(int favoriteId) {
        this.favoriteId = favoriteId;
    }

    public void setCertStatus(Integer certStatus) {
        this.certStatus = certStatus;
    }

    public String getPhoneNums() {
        return phoneNums;
    }

    public void setPhoneNums(String phoneNums) {
        this.phoneNums = phoneNums;
    }

    public Integer getDealerId() {
        return dealerId;
    }

    public void setDealerId(Integer dealerId) {
        this.dealerId = dealerId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    /**
     * Accessor names keep the lower-case i after get, as in the field name. Callers must use
     * getiCarCoverImg; this class has no getICarCoverImg.
     */
    public String getiCarCoverImg() {
        return iCarCoverImg;
    }

    public void setiCarCoverImg(String iCarCoverImg) {
        this.iCarCoverImg = iCarCoverImg;
    }

    public Integer getBusinessState() {
        return businessState;
    }

    public void setBusinessState(Integer businessState) {
        this.businessState = businessState;
    }

    public float getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(float starLevel) {
        this.starLevel = starLevel;
    }

    public String getiCarLicenseImg() {
        return iCarLicenseImg;
    }

    public void setiCarLicenseImg(String iCarLicenseImg) {
        this.iCarLicenseImg = iCarLicenseImg;
    }

    public String getiCarCertImg() {
        return iCarCertImg;
    }

    public void setiCarCertImg(String iCarCertImg) {
        this.iCarCertImg = iCarCertImg;
    }

    public Integer getDealerCate() {
        return dealerCate;
    }

    public void setDealerCate(Integer dealerCate) {
        this.dealerCate = dealerCate;
    }

    public String getDealerCateVal() {
        return dealerCateVal;
    }

    public void setDealerCateVal(String dealerCateVal) {
        this.dealerCateVal = dealerCateVal;
    }

    public int getIsFav() {
        return isFav;
    }

    public void setIsFav(int isFav) {
        this.isFav = isFav;
    }

    /**
     * Returns the stored list itself, or null when setBrands was never called.
     */
    public List<CarBrandEntity> getBrands() {
        return brands;
    }

    public void setBrands(List<CarBrandEntity> brands) {
        this.brands = brands;
    }

    public ArrayList<String> getPhones() {
        return phones;
    }

    public void setPhones(ArrayList<String> phones) {
        this.phones = phones;
    }
}
