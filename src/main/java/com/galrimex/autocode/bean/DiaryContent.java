/*
 * One diary section as a multi-type list entity; getItemType returns sectionType, so the stored
 * section type also serves as the item's view type.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

import xyz.belvador.airship.view.adapter.entity.MultiItemEntity;

/**
 * 日记数据
 */
public class DiaryContent extends MultiItemEntity implements Serializable {
    public int contentId;

    public int diaryId;

    public int sectionIndex;

    public int sectionType;

    public String sectionContent;

    @Override
    public int getItemType() {
        return sectionType;
    }
}
