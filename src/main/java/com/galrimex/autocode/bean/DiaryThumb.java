/*
 * List entity for a like state: target id, type code, like count and liked flag. getItemType
 * always returns 5 instead of a value taken from the data.
 */
package com.galrimex.autocode.bean;

import xyz.belvador.airship.view.adapter.entity.MultiItemEntity;

/**
 * 点赞类
 */
public class DiaryThumb extends MultiItemEntity{
    private int targetId;//目标id
    private int favoriteType;//点赞类型
    private int thumbNum;//点赞数
    private boolean isThumb;//是否点赞

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public int getFavoriteType() {
        return favoriteType;
    }

    public void setFavoriteType(int favoriteType) {
        this.favoriteType = favoriteType;
    }

    public int getThumbNum() {
        return thumbNum;
    }

    /**
     * thumbNum and isThumb are set separately, and nothing here adjusts the count when the flag
     * changes.
     */
    public void setThumbNum(int thumbNum) {
        this.thumbNum = thumbNum;
    }

    public boolean isThumb() {
        return isThumb;
    }

    public void setThumb(boolean thumb) {
        isThumb = thumb;
    }

    @Override
    public int getItemType() {
        return 5;
    }
}
