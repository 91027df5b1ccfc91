/*
 * Holds one vote target's name, logo, ticket count and ids as a Serializable list item typed
 * through MultiItemEntity.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;
import java.util.List;

import xyz.belvador.airship.view.adapter.entity.MultiItemEntity;

/**
 * 用户<br>
 * 该类方便适配器
 */
public class VoteUser extends MultiItemEntity implements Serializable {
    /**
     * 投票活动活动id
     */
    public int vdVtId;
    /**
     * 投票 对象 活动id
     */
    public int vdObjId;

    /**
     * 投票对象名称
     */
    public String vdObjName;

    public int vdObjType;

    public String vdLogoFile;

    /**
     * 当前用户获得的票数
     */
    public int vdTicketCount;

    public String vdCode;

    public int vdStatus;

    public int vdVersion;

    public int vdId;

    public int userId;
    public int voteCheck;

    public int rowno;

    public List<FootballVoteContent> content;
    /**
     * Every instance reports the fixed type 1, so any type-based layout choice treats all VoteUser
     * rows alike.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
