/*
 * A single image attached to a service comment: its id, the owning comment id, a URL trimmed on
 * set, and a long creation time.
 */
package com.galrimex.autocode.bean;

public class ServiceCommentImg {
    private int serComImgId;

    private int serComId;

    private String imgUrl;

    private long createTime;

    public int getSerComImgId() {
        return serComImgId;
    }

    public void setSerComImgId(int serComImgId) {
        this.serComImgId = serComImgId;
    }

    public int getSerComId() {
        return serComId;
    }

    public void setSerComId(int serComId) {
        this.serComId = serComId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        // Trims the URL before storing it; null stays null.
        this.imgUrl = imgUrl == null ? null : imgUrl.trim();
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

}
