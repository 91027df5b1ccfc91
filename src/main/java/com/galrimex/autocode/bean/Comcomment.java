/*
 * Serializable comment record with private fields behind plain getters and setters. subComcomments
 * holds child comments of the same type, so one instance can carry a reply tree of any depth; a
 * branch ends where its list is null or empty.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;
import java.util.List;

public class Comcomment implements Serializable{
    /**
     * Ids and counts are primitive ints that read 0 until set; the comment time is kept as text.
     */
    private int cmId;
    private int cmobjId;
    private int cmuserId;
    private String cmcommentTime;
    private String cmdetail;
    /**
     * The thumb count and the isThumb flag are independent; setting the flag does not change
     * cmthumbNum.
     */
    private int cmthumbNum;
    private int cmcommentNum;
    private int cmtype;
    private String nickName;
    private String picFile;
    /**
     * Stored by reference: setSubComcomments keeps the caller's list and getSubComcomments returns
     * that same list, so edits made through either side show in both.
     */
    private List<Comcomment> subComcomments;
    /**
     * With the accessors isThumb() and setThumb(), JavaBeans naming gives this flag the property
     * name thumb, not isThumb.
     */
    private boolean isThumb;

    public boolean isThumb() {
        return isThumb;
    }

    public void setThumb(boolean thumb) {
        isThumb = thumb;
    }

    public List<Comcomment> getSubComcomments() {
        return subComcomments;
    }

    public void setSubComcomments(List<Comcomment> subComcomments) {
        this.subComcomments = subComcomments;
    }

    public int getCmId() {
        return cmId;
    }

    public void setCmId(int cmId) {
        this.cmId = cmId;
    }

    public int getCmobjId() {
        return cmobjId;
    }

    public void setCmobjId(int cmobjId) {
        this.cmobjId = cmobjId;
    }

    public int getCmuserId() {
        return cmuserId;
    }

    public void setCmuserId(int cmuserId) {
        this.cmuserId = cmuserId;
    }

    public String getCmcommentTime() {
        return cmcommentTime;
    }

    public void setCmcommentTime(String cmcommentTime) {
        this.cmcommentTime = cmcommentTime;
    }

    public String getCmdetail() {
        return cmdetail;
    }

    public void setCmdetail(String cmdetail) {
        this.cmdetail = cmdetail;
    }

    public int getCmthumbNum() {
        return cmthumbNum;
    }

    public void setCmthumbNum(int cmthumbNum) {
        this.cmthumbNum = cmthumbNum;
    }

    public int getCmcommentNum() {
        return cmcommentNum;
    }

    public void setCmcommentNum(int cmcommentNum) {
        this.cmcommentNum = cmcommentNum;
    }

    public int getCmtype() {
        return cmtype;
    }

    public void setCmtype(int cmtype) {
        this.cmtype = cmtype;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPicFile() {
        return picFile;
    }

    public void setPicFile(String picFile) {
        this.picFile = picFile;
    }
}
