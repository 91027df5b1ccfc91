/*
 * Pairs an orderNo with an errorMsg, each a nullable string set independently.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

public class FuelCardOrder implements Serializable {
    private String orderNo;
    /**
     * Null unless set; nothing here makes it exclusive with orderNo.
     */
    private String errorMsg;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
