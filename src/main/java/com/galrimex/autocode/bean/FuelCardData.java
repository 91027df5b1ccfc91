/*
 * Serializable record of one card as listed, holding its ids, name, kind and state codes, image
 * strings, code, discount and a validity text. The accessors are plain pass-throughs and do no
 * mapping, so code that reads cardType or state must interpret the raw ints described in the field
 * comments itself.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

//加油卡列表数据
public class FuelCardData  implements Serializable {


    /**
     * 是否限量
     */
    private int cardClass;
    /**
     * 卡id
     */
    private int cardId;
    /**
     *加油卡名称
     */
    private String cardName;
    /**
     * 0:临时卡 ；1：永久卡
     */
    private int cardType;

    /**
     * 1：未激活     2：已激活     3：已过期     4：已销毁
     */
    private int state;
    /**
     *加油卡图片
     */
    private String cardUrl;

    /**
     *加油卡背景图片
     */
    private String backgroundImg;

    /**
     * 卡码
     */
    private String cardCode;

    /**
     * Has no field comment and no special handling; like the other image fields, it is a String
     * stored and returned as given.
     */
    private String ruleImg;
    /**
     * 折扣，比如0.85
     */
    private double discount;

    /**
     * 时间描述信息, 比如:激活后1个月内有效
     */
    private String timeDesc;


    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public int getCardClass() {
        return cardClass;
    }

    public void setCardClass(int cardClass) {
        this.cardClass = cardClass;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getCardUrl() {
        return cardUrl;
    }

    public void setCardUrl(String cardUrl) {
        this.cardUrl = cardUrl;
    }

    public double getDiscount() {
        return discount;
    }

    /**
     * Accepts any double and limits nothing, so a value above 1 or below 0 is stored as is.
     */
    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getRuleImg() {
        return ruleImg;
    }

    public void setRuleImg(String ruleImg) {
        this.ruleImg = ruleImg;
    }

    public String getTimeDesc() {
        return timeDesc;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }

    public int getState() {
        return state;
    }

    /**
     * Accepts any int, not only the four state codes described on the field.
     */
    public void setState(int state) {
        this.state = state;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }
}
