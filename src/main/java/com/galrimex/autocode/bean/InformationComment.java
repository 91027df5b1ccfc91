/*
 * Serializable comment record with public fields. Like InformationApp, it keeps a raw publish time
 * and a display publish time that nothing here links.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

public class InformationComment implements Serializable {
    public int commentId;
    public int informationId;
    public int commentNum;
    public String content;
    public String publishTime;
    public String showPublishTime;
    public int thumbNum;
    public int userId;
    public String picFile;
    public String nickName;
}
