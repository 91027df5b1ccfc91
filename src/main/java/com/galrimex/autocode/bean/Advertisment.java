/*
 * Serializable advertisement record with image, link, title, start time, two type codes and an
 * enabled flag; the boxed Short fields can be null.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

public class Advertisment implements Serializable {
    public int advertismentId;
    public Short advertismentBigType;
    public Short advertismentSmallType;
    public String advertismentImage;
    public String advertismentUrl;
    public String startTime;
    public String advertismentTitle;
    public Short isStart;//是否启用
}
