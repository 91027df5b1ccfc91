/*
 * Describes a refueling card option: id, face value, discount, upper limit, status, promotion and
 * upper flags held as ints, an image file name, and a checked flag. It is Serializable and has
 * only getters and setters with no validation, so values such as a negative limit are stored as
 * given.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

public class RefuelingCard implements Serializable {
    private int cardId;
    private double faceValue;
    /**
     * The discount is stored as given; nothing here applies it to faceValue.
     */
    private double discount;
    private int upperLimit;
    private int status;
    private int isPromotion;
    private int isUpper;
    private String imgFile;

    /**
     * A primitive boolean that defaults to false, with the JavaBean-style accessors isChecked()
     * and setChecked() instead of getIsChecked().
     */
    private boolean isChecked;

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public double getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(double faceValue) {
        this.faceValue = faceValue;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public int getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(int upperLimit) {
        this.upperLimit = upperLimit;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsPromotion() {
        return isPromotion;
    }

    public void setIsPromotion(int isPromotion) {
        this.isPromotion = isPromotion;
    }

    public int getIsUpper() {
        return isUpper;
    }

    public void setIsUpper(int isUpper) {
        this.isUpper = isUpper;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getImgFile() {
        return imgFile;
    }

    public void setImgFile(String imgFile) {
        this.imgFile = imgFile;
    }
}
