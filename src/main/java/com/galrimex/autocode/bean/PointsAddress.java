/*
 * Serializable address record whose three text setters trim surrounding whitespace while passing
 * null through. Values stored through those setters therefore carry no leading or trailing spaces.
 * The id, user and status setters store their ints as given.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

/**
 * Function:积分地址
 *
 */

public class PointsAddress implements Serializable{
    private int adId;

    private String addetail;

    private String adcontact;

    private String admobile;

    private int aduserId;

    private int status;

    public int getAdId() {
        return adId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public String getAddetail() {
        return addetail;
    }

    public void setAddetail(String detail) {
        // Uses String.trim, so "  road 5 " is stored as "road 5", and a value made only of spaces
        // becomes an empty string, not null.
        this.addetail = detail == null ? null : detail.trim();
    }

    public int getAduserId() {
        return aduserId;
    }

    public void setAduserId(int aduserId) {
        this.aduserId = aduserId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAdcontact() {
        return adcontact;
    }

    public void setAdcontact(String contact) {
        this.adcontact = contact == null ? null : contact.trim();
    }

    public String getAdmobile() {
        return admobile;
    }

    public void setAdmobile(String mobile) {
        // Follows the same trimming rule, so " 123 " is stored as "123".
        this.admobile = mobile == null ? null : mobile.trim();
    }
}
