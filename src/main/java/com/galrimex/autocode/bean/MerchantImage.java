/*
 * Serializable merchant image entry holding a file name, a merchant id and an int sort value.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

public class MerchantImage implements Serializable{
    public String imgFileName;
    public int merchantId;
    public int sort;
}
