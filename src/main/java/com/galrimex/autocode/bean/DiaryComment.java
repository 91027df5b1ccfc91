/*
 * Adds a thumb count and a thumb flag to MultiItemEntity; the two are set separately, so nothing
 * here keeps them in step.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

public class DiaryComment extends xyz.belvador.airship.view.adapter.entity.MultiItemEntity implements Serializable {
    private int thumbNum;
    private boolean thumb;

    public int getThumbNum() {
        return thumbNum;
    }

    public void setThumbNum(int thumbNum) {
        this.thumbNum = thumbNum;
    }

    public boolean isThumb() {
        return thumb;
    }

    public void setThumb(boolean thumb) {
        this.thumb = thumb;
    }
}
