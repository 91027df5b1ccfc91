/*
 * Serializable merchant comment with public fields: per-aspect ratings as doubles, user and reply
 * data, and three comment tallies kept on the same class.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

public class MerchantComment implements Serializable{
    public double attitude;
    public int userId;
    public String createTime;
    public int commentId;
    public double serveQuality;
    public int merchantId;
    public String picFile;
    public String content;
    public int commentNum;
    public String createTimeStr;
    public boolean isThumb;
    public String nickName;
    public double cost;
    public String userName;
    public double storeDecoration;
    public int thumbNum;
    /**
     * isReply is a boxed Short, so it can be null, and unboxing a null value throws
     * NullPointerException.
     */
    public Short isReply;
    public String isPraise;
    public String reply;
    //评论统计
    public int godComment;
    public int grayComment;
    public int allComment;

}
