/*
 * Serializable short merchant record with name, integer score, service scope, logo, distance and
 * praise count.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

public class MerchantForList implements Serializable {

    public int merchantId;
    public String merchantName;
    public int score;
    public String serviceScope;
    public String logoFile;
    public int distance;
    public int praise;

}
