/*
 * Serializable diary record with public fields: ids, title, review fields, author, merchant,
 * counters, times, cover image, detail text, an image list and the linked model and audi.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 日记
 */
public class Diary implements Serializable {
    public int diaryId;
    public String title;
    /**
     * isOriginal and isReview are Strings, not booleans, so they are compared as text.
     */
    public String isOriginal;
    public String diaryUrl;
    public int state;
    public String isReview;
    public int reviewUserId;
    public String reviewComment;
    public int userId;
    public String nickName;
    public String picFile;
    public int pageView;
    public int favoriteNum;
    public int commentNum;
    public int thumbNum;
    public int merchantId;
    public String merchanName;
    public String createTime;
    public String publishTime;
    public String imgFile;
    public String diaryDetail;
    public List<String> images;
    public int modelId;
    public int audiId;
    public String modelName;
}
