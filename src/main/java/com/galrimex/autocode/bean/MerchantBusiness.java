/*
 * Serializable pairing of one merchant id with one service id and its name.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

/**
 * 商户信息
 */
public class MerchantBusiness implements Serializable{

    public int merchantId;
    public int serviceId;
    public String serviceName;
}
