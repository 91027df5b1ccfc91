/*
 * Serializable merchant record: name, score, contact numbers, address, hours, location and flags,
 * plus nested lists of Comment and ImageFile objects and of service names.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;
import java.util.List;

public class MerchantForDetail implements Serializable {

    public int merchantId;
    public String merchantName;
    public double score;
    public String scoreShow;
    public List<Comment> comments;
    public String subject;// 标题
    public String moblie;
    public String telphone;
    public String address;// 地址
    public String honor;
    public int praise;
    public String serviceScope;
    public String logoFile;
    public List<ImageFile> imgFiles;
    public String workTime;
    public int distance;
    public int parkNumber;
    public double gpsLatitude;
    public double gpsLongitude;
    /**
     * Short wrapper objects, so these flags can be null, unlike the primitive fields, which
     * default to 0.
     */
    public Short isWorking;
    public Short isFreeWifi;
    public int stationNumber;
    public List<String> merchantServices;
    public int favoriteId;
}
