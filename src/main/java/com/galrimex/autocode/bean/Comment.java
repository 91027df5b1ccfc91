/*
 * Holds one serializable review tied to a user and a merchant: author name, times, text, reply,
 * picture file, three numeric ratings and a reply flag.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

public class Comment implements Serializable {

    public int commentId;
    public int userId;
    public int merchantId;
    public String nickName;
    public String createTime;
    public String content;
    public String reply;
    public String picFile;
    public String createTimeStr;
    public double attitude;
    public double serveQuality;
    public double storeDecoration;
    public Short isReply;

}
