/*
 * Serializable record of one image file name, its sort value and merchant id.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

public class ImageFile implements Serializable {

    public int merchantId;
    public String imgFileName;
    public int sort;

}
