/*
 * Holds one comment for a list whose rows are MultiItemEntity items: the id and userId of its
 * writer, userName, text, one image string, a creation time and the replies under it. The nested
 * ReplyListBean keeps each reply's userName, beReplyUserName, commentId, userId and content. Both
 * classes are Serializable, so a comment can be passed whole together with its replies. That works
 * only if the list object itself can be serialized.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

import xyz.belvador.airship.view.adapter.entity.MultiItemEntity;

public class CommentDetail extends MultiItemEntity implements Serializable {
    private int id;
    /**
     * Numeric here, while the Abs envelope keeps userId as a String, so convert one side before
     * comparing them.
     */
    private int userId;
    private String userName;
    private String content;
    /**
     * One image value per comment, stored as given; no list of images is parsed here.
     */
    private String img;
    /**
     * Kept as text, so sorting or comparing times works on the string as received.
     */
    private String createTime;
    /**
     * Null when no replies were parsed; check it before iterating.
     */
    private java.util.List<ReplyListBean> replyList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public java.util.List<ReplyListBean> getReplyList() {
        return replyList;
    }

    public void setReplyList(java.util.List<ReplyListBean> replyList) {
        this.replyList = replyList;
    }

    /**
     * Static nested, so a reply can be built and serialized without a CommentDetail instance.
     */
    public static class ReplyListBean implements Serializable {
        private String userName;
        private String beReplyUserName;
        private int commentId;
        private int userId;
        private String content;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getBeReplyUserName() {
            return beReplyUserName;
        }

        public void setBeReplyUserName(String beReplyUserName) {
            this.beReplyUserName = beReplyUserName;
        }

        public int getCommentId() {
            return commentId;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
