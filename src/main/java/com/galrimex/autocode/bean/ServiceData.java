/*
 * Serializable pairing of a merchant id with one service id and name.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

public class ServiceData implements Serializable {

    public int merchantId;
    public int serviceId;
    public String serviceName;

}
