/*
 * One section of an information item, Java-serializable but not Parcelable, whose list item type
 * is taken straight from sectionType.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

import xyz.belvador.airship.view.adapter.entity.MultiItemEntity;

public class InformationContent extends MultiItemEntity implements Serializable {
    public int contentId;
    public int informationId;
    public String sectionContent;
    public int sectionIndex;
    public int sectionType;

    @Override
    public int getItemType() {
        return sectionType;
    }
}
