/*
 * Carries one vote activity's data so it can be passed as a Parcelable or stored through Java
 * serialization. writeToParcel flattens the twelve scalar fields in a fixed order. The protected
 * Parcel constructor, reached through CREATOR, reads them back in that same order to rebuild the
 * object.
 */
package com.galrimex.autocode.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class VoteActive implements Parcelable,Serializable{

    /**
     * 投票ID
     */
    public int vtId		;

    /**
     * 投票标题
     */
    public String vtTitle		;

    public String vtLogoFile;

    /**
     * 投票规则富文本
     */
    public String vtDetail;

    /**
     * 状态
     */
    public int vtStatus = 0;

    /**
     * 开始时间
     */
    public String vtBeginTime;

    /**
     * 结束时间
     */
    public String vtEndTime;

    /**
     * 生成时间
     */
    public String vtCreateTime;

    /**
     * 创建人
     */
    public int vtCreateUserId;

    /**
     * 活动规则
     */
    public int vtRule;

    /**
     * 投票形式
     */
    public int vtType;

    /**
     * 规则背景图
     */
    public String vtRuleFile;

    public List<FootballVoteContent> content;

    public VoteActive(){

    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes ints and strings in exactly this sequence. A Parcel carries no field names, so
     * reordering, adding or removing a write needs the same change in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.vtId);
        dest.writeString(this.vtTitle);
        dest.writeString(this.vtLogoFile);
        dest.writeString(this.vtDetail);
        dest.writeInt(this.vtStatus);
        dest.writeString(this.vtBeginTime);
        dest.writeString(this.vtEndTime);
        dest.writeString(this.vtCreateTime);
        dest.writeInt(this.vtCreateUserId);
        dest.writeInt(this.vtRule);
        dest.writeInt(this.vtType);
        dest.writeString(this.vtRuleFile);
    }

    /**
     * Reads the same sequence writeToParcel wrote. For example, vtStatus is the fifth value and
     * the second int, read after three strings.
     */
    protected VoteActive(Parcel in){
        this.vtId = in.readInt();
        this.vtTitle = in.readString();
        this.vtLogoFile = in.readString();
        this.vtDetail = in.readString();
        this.vtStatus = in.readInt();
        this.vtBeginTime = in.readString();
        this.vtEndTime = in.readString();
        this.vtCreateTime = in.readString();
        this.vtCreateUserId = in.readInt();
        this.vtRule = in.readInt();
        this.vtType = in.readInt();
        this.vtRuleFile = in.readString();
    }

    /**
     * Android's Parcelable mechanism looks up this static field to create instances from a Parcel
     * and to create typed arrays of them.
     */
    public static final Creator<VoteActive> CREATOR = new Creator<VoteActive>() {
        @Override
        public VoteActive createFromParcel(Parcel in) {
            return new VoteActive(in);
        }

        @Override
        public VoteActive[] newArray(int size) {
            return new VoteActive[size];
        }
    };

}
