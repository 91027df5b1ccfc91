/*
 * Holds one row of a list as a MultiItemEntity. The public itemType chooses the layout, and the
 * private fields give the target, title, author, images, counts, time and an original flag.
 * itemType, diaryId and informationId are public fields without setters. The rest are private,
 * with both getters and setters.
 */
package com.galrimex.autocode.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One article or diary of the home feed. itemType picks the feed row (1 one picture, 2 one big
 * picture, 3 three pictures, 4 two pictures) and targetId the article or diary it opens.
 */
public class HomeItemBean implements MultiItemEntity, Serializable {
    public int itemType;
    /**
     * Public and without getters; only targetId is exposed through a getter, so these two are read
     * as fields.
     */
    public int diaryId;
    public int informationId;
    private int targetId;
    private String title;
    private String author;
    private String imgFile;
    /**
     * Null when not parsed; a row that reads several pictures should check for null and size
     * before indexing.
     */
    private List<String> images;
    private int pageView;
    private int commentNum;
    private int thumbNum;
    /**
     * Already a string, unlike FuelOrder.createTime; no formatting happens here.
     */
    private String showTime;
    /**
     * An int rather than a boolean, as getIsOriginal shows; its values are not checked here.
     */
    private int isOriginal;

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getTargetId() {
        return targetId;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getImgFile() {
        return imgFile;
    }

    public List<String> getImages() {
        return images;
    }

    public int getPageView() {
        return pageView;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getThumbNum() {
        return thumbNum;
    }

    public String getShowTime() {
        return showTime;
    }

    public int getIsOriginal() {
        return isOriginal;
    }

    // Setters: the legacy request path parses with fastjson, which fills private fields only through them.

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setImgFile(String imgFile) {
        this.imgFile = imgFile;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setPageView(int pageView) {
        this.pageView = pageView;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setThumbNum(int thumbNum) {
        this.thumbNum = thumbNum;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public void setIsOriginal(int isOriginal) {
        this.isOriginal = isOriginal;
    }
}
