/*
 * Serializable record of an id, a length, a status code and a returned string.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

public class PayAuth implements Serializable {
    public int id;
    public int length;
    public int status;  //账单状态
    public String str;  //从银联后台返回的加密串

}
