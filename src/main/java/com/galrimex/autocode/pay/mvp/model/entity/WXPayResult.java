/*
 * Serializable holder for a payment response: result code, success and paid flags, error and info
 * text, order number, and the appid, nonce, timestamp, partner, prepay, package and sign strings.
 */
package com.galrimex.autocode.pay.mvp.model.entity;

import java.io.Serializable;

public class WXPayResult implements Serializable {
    public int code;
    public boolean success;
    public String errmessage;
    public String info;
    public String appid;
    public String noncestr;
    public String timestamp;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String packageClass;
    public String orderno;
    public boolean payed;
}
