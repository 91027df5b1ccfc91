/*
 * Public-field detail entry: two ids, an int type code, a picture and an article address.
 */
package com.galrimex.autocode.bean;

public class FootballScDetail {
    public int scdetailId;//详情id
    public int scdetailDuleId;//主id
    public int scdetailType;
    public String scdetailPic;//图片文件
    public String scdetailUrl;//文章地址
}
