/*
 * Gathers the fields of one comment in a mutable bean filled through its setters: text, an image
 * string, a target id and type, and a user id and type.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

public class CommentParam implements Serializable {
    private String content;
    /**
     * Holds all images as one string, so the format for several images is whatever the caller
     * builds.
     */
    private String imgs;
    /**
     * Ints default to 0, so any id or type that is not set stays 0.
     */
    private int targetId;
    private int type;
    private int userId;
    private int userType;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
