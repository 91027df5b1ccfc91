/*
 * Fills one row of a multi-type list. The setters store a title, nickName, publishTime, pageView,
 * an image, a userId and a videoUrl. getItemType returns the fixed 4 whatever those values are.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

import xyz.belvador.airship.view.adapter.entity.MultiItemEntity;

/**
 * 日记/资讯详情顶部的作者信息
 */
public class DiaryAuthor extends MultiItemEntity implements Serializable {
    private String title;
    private String nickName;
    /**
     * A string, unlike the long times of FuelOrder and OrderBookBean, so no date conversion
     * happens here.
     */
    private String publishTime;
    /**
     * An int, so counts above Integer.MAX_VALUE cannot be held.
     */
    private int pageView;
    private String imgFile;
    private int userId;
    private String videoUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public int getPageView() {
        return pageView;
    }

    public void setPageView(int pageView) {
        this.pageView = pageView;
    }

    public String getImgFile() {
        return imgFile;
    }

    public void setImgFile(String imgFile) {
        this.imgFile = imgFile;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Item type 4 of ReviewDiaryAdapter: the author row.
     */
    @Override
    public int getItemType() {
        // Returned as a constant rather than a field, so every instance is type 4 and no setter
        // can change it; a new value must match the type ReviewDiaryAdapter maps.
        return 4;
    }
}
