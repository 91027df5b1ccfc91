/*
 * Serializable record of one information item, using public fields with no accessors: counters as
 * ints, several boolean flags, and a list of strings named images that stays null unless assigned.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;
import java.util.List;

public class Information implements Serializable{
    public int informationId;
    public String title;
    public String createTime;
    public int thumbNum;
    public int commentNum;
    public int pageView;
    public int favoriteNum;
    public String categoryName;
    public String detail;
    public String informationUrl;
    public String vadio;
    public String imgFile;
    public int type;
    public String isOriginal;
    public String author;
    public String authorImg;
    public boolean isReview;
    public String reviewComment;
    public boolean isShow;
    public boolean isTop;
    public List<String> images;
}
