/*
 * Describes one content line of a service commodity: ids for the line, merchant, service and
 * commodity, plus a description, a count and a unit. The ids are boxed Integer and read null until
 * set. The description and unit setters trim and pass null through.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

public class ServiceCommContent implements Serializable {
    private Integer serCommConId;

    private Integer merchantId;

    private Integer serviceId;

    private Integer serCommId;

    private String contentDesc;

    /**
     * The count is kept as a String, not a number, and unlike the description and unit its setter
     * does not trim.
     */
    private String contentCount;

    private String contentUnit;

    public Integer getSerCommConId() {
        return serCommConId;
    }

    public void setSerCommConId(Integer serCommConId) {
        this.serCommConId = serCommConId;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public Integer getServiceId() {
        return serviceId;
    }

    public void setServiceId(Integer serviceId) {
        this.serviceId = serviceId;
    }

    public Integer getSerCommId() {
        return serCommId;
    }

    public void setSerCommId(Integer serCommId) {
        this.serCommId = serCommId;
    }

    public String getContentDesc() {
        return contentDesc;
    }

    public void setContentDesc(String contentDesc) {
        this.contentDesc = contentDesc == null ? null : contentDesc.trim();
    }

    public String getContentCount() {
        return contentCount;
    }

    public void setContentCount(String contentCount) {
        this.contentCount = contentCount;
    }

    public String getContentUnit() {
        return contentUnit;
    }

    public void setContentUnit(String contentUnit) {
        this.contentUnit = contentUnit == null ? null : contentUnit.trim();
    }
}
