/*
 * Serializable holder for an id, a length, a string and a status.
 */
package com.galrimex.autocode.pay.mvp.model.entity;

import java.io.Serializable;

public class PayAuth implements Serializable {
    public int id;
    public int length;
    public String str;
    public int status;
}
