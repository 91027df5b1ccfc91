/*
 * Carries one points order: number, source, type, quantity, unit and total price, delivery
 * address, contact, mobile, code, user id, creation date, status and remark, plus a cover image,
 * commodity name and nickname. It is a plain bean with a getter and setter for each field and no
 * logic linking them. The setters for the order number, address, contact, mobile, code and remark
 * trim whitespace and pass null through. The remaining setters store values unchanged.
 */
package com.galrimex.autocode.bean;

import java.util.Date;

public class PointsOrder {
    private int orId;

    private String orNo;

    private int orSource;

    private int orType;

    private int orNum;

    /**
     * Prices are boxed Double, so an unset price is null, not 0.0. Unboxing a null price in double
     * arithmetic throws NullPointerException.
     */
    private Double orPrice;

    /**
     * The total is not derived from orNum and orPrice here; a caller must set it.
     */
    private Double orTotalPrice;

    private String orAddress;

    private String orcontact;

    private String ormobile;

    private String orCode;

    private int orUserId;

    /**
     * Holds the Date reference passed to the setter, not a copy.
     */
    private Date orCreateTime;

    private int orStatus;

    private String orRemark;

    private String pccoverImg;

    private String orPcname;
    private String nickName;

    public String getOrPcname() {
        return orPcname;
    }

    public void setOrPcname(String orPcname) {
        this.orPcname = orPcname;
    }

    public int getOrId() {
        return orId;
    }

    public void setOrId(int orId) {
        this.orId = orId;
    }

    public String getOrNo() {
        return orNo;
    }

    public void setOrNo(String orNo) {
        // Trimming stores " A100 " as "A100"; null stays null.
        this.orNo = orNo == null ? null : orNo.trim();
    }

    public int getOrSource() {
        return orSource;
    }

    public void setOrSource(int orSource) {
        this.orSource = orSource;
    }

    public int getOrType() {
        return orType;
    }

    public void setOrType(int orType) {
        this.orType = orType;
    }

    public int getOrNum() {
        return orNum;
    }

    public void setOrNum(int orNum) {
        this.orNum = orNum;
    }

    public Double getOrPrice() {
        return orPrice;
    }

    public void setOrPrice(Double orPrice) {
        this.orPrice = orPrice;
    }

    public Double getOrTotalPrice() {
        return orTotalPrice;
    }

    public void setOrTotalPrice(Double orTotalPrice) {
        this.orTotalPrice = orTotalPrice;
    }

    public String getOrAddress() {
        return orAddress;
    }

    public void setOrAddress(String orAddress) {
        this.orAddress = orAddress == null ? null : orAddress.trim();
    }

    public String getOrcontact() {
        return orcontact;
    }

    public void setOrcontact(String orcontact) {
        this.orcontact = orcontact == null ? null : orcontact.trim();
    }

    public String getOrmobile() {
        return ormobile;
    }

    public void setOrmobile(String ormobile) {
        this.ormobile = ormobile == null ? null : ormobile.trim();
    }

    public String getOrCode() {
        return orCode;
    }

    public void setOrCode(String orCode) {
        this.orCode = orCode == null ? null : orCode.trim();
    }

    public int getOrUserId() {
        return orUserId;
    }

    public void setOrUserId(int orUserId) {
        this.orUserId = orUserId;
    }

    public Date getOrCreateTime() {
        return orCreateTime;
    }

    public void setOrCreateTime(Date orCreateTime) {
        this.orCreateTime = orCreateTime;
    }

    public int getOrStatus() {
        return orStatus;
    }

    public void setOrStatus(int orStatus) {
        this.orStatus = orStatus;
    }

    public String getOrRemark() {
        return orRemark;
    }

    public void setOrRemark(String orRemark) {
        this.orRemark = orRemark == null ? null : orRemark.trim();
    }

    public String getPccoverImg() {
        return pccoverImg;
    }

    public void setPccoverImg(String pccoverImg) {
        // The cover image, commodity name and nickname setters do not trim, unlike the order
        // fields.
        this.pccoverImg = pccoverImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
