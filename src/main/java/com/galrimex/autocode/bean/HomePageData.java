/*
 * Serializable page payload made of public lists plus a temperature string and a message count,
 * read and written directly with no accessors.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;
import java.util.List;

public class HomePageData implements Serializable {
    public List<Advertisment> banner;//第一个banner
    public List<Diary> diray;//热门日记和精选日记
    public List<Notice> notice;//首页公告


    public List<InformationApp> info;//首页预览资讯

    public List<Toolbar> toolbar;//9宫格图标
    public String temperature;//首页车辆状态
    public int newMessageCount;//车辆消息
}
