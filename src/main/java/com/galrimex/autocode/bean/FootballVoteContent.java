/*
 * Carries one section of a diary entry, holding its text, index and type, and can be passed
 * between Android components as a Parcelable or written with Java serialization. The section type
 * also serves as the list item type. Parcelling writes the six fields in one fixed order, and the
 * Parcel constructor reads them back in that same order.
 */
package com.galrimex.autocode.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import xyz.belvador.airship.view.adapter.entity.MultiItemEntity;

/**
 * 球赏日记内容
 */
public class FootballVoteContent extends MultiItemEntity implements Parcelable, Serializable {

    public int contentId;
    public int diaryId;
    public int objType;
    public String sectionContent;
    public int sectionIndex;
    public int sectionType;

    public int getDiaryId() {
        return diaryId;
    }

    public void setDiaryId(int diaryId) {
        this.diaryId = diaryId;
    }

    public int getObjType() {
        return objType;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    public String getSectionContent() {
        return sectionContent;
    }

    public void setSectionContent(String sectionContent) {
        this.sectionContent = sectionContent;
    }

    public int getSectionIndex() {
        return sectionIndex;
    }

    public void setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    public int getSectionType() {
        return sectionType;
    }

    public void setSectionType(int sectionType) {
        this.sectionType = sectionType;
    }

    /**
     * Returns sectionType unchanged, so any two sections with the same sectionType are reported as
     * the same item type.
     */
    @Override
    public int getItemType() {
        return sectionType;
    }


    /**
     * Required by the Parcelable contract to rebuild instances from a Parcel. newArray only
     * allocates an array, and every slot in it starts out null.
     */
    public static final Parcelable.Creator<FootballVoteContent> CREATOR = new Parcelable.Creator<FootballVoteContent>() {
        @Override
        public FootballVoteContent createFromParcel(Parcel source) {
            return new FootballVoteContent(source);
        }

        @Override
        public FootballVoteContent[] newArray(int size) {
            return new FootballVoteContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor exactly, because a
        // Parcel is read by position, not by name. A field added to one side only shifts every
        // value after it.
        dest.writeInt(this.contentId);
        dest.writeInt(this.diaryId);
        dest.writeInt(this.objType);
        dest.writeString(this.sectionContent);
        dest.writeInt(this.sectionIndex);
        dest.writeInt(this.sectionType);
    }

    public FootballVoteContent() {
    }

    protected FootballVoteContent(Parcel in) {
        this.contentId = in.readInt();
        this.diaryId = in.readInt();
        this.objType = in.readInt();
        this.sectionContent = in.readString();
        this.sectionIndex = in.readInt();
        this.sectionType = in.readInt();
    }
}
