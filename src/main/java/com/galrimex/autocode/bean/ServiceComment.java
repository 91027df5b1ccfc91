/*
 * One service comment with author, target, merchant, text, time, counters, star rating, images and
 * nested replies, all as public fields. It implements MultiItemEntity from the adapter library, so
 * a multi-type list can pick a row layout from getItemType.
 */
package com.galrimex.autocode.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class ServiceComment implements MultiItemEntity, Serializable {
    public int serComId;
    public int supSerComId;
    public int orderId;
    public int serviceId;
    public int merchantId;
    public String merchantName;
    public int comUserId;
    public String comUserName;
    public String comUserImg;
    public int toUserId;
    public String toUserName;
    public String comDetail;
    public long commentTime;
    public int comCount;
    public int comLikeCount;
    public int comType;
    public Double starLv;
    public int state;
    public String imgNames;
    public List<ServiceCommentImg> commentImgs;
    /**
     * Replies are stored as further ServiceComment objects, so a comment can carry its own nested
     * thread.
     */
    public List<ServiceComment> subServiceComments;
    public boolean isThumb;
    public int serCommId;


    /**
     * Returns 1 when commentImgs is null or empty and 2 when it holds at least one image. For
     * example, a list of three images gives 2.
     */
    @Override
    public int getItemType() {
        int itemType = 1;
        if (commentImgs == null || commentImgs.size() == 0) {
            itemType = 1;
        } else {
            itemType = 2;
        }
        return itemType;
    }
}
