/*
 * Names the target of a reply: the comment id and the id and name of the user being replied to,
 * all as strings. The three-argument constructor fills every field at once. The no-argument
 * constructor leaves them null for the setters to fill later.
 */
package com.galrimex.autocode.bean;

public class ReplyEvent {
    private String commentId;
    private String beReplyUserId;
    private String beReplyUserName;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getBeReplyUserId() {
        return beReplyUserId;
    }

    public void setBeReplyUserId(String beReplyUserId) {
        this.beReplyUserId = beReplyUserId;
    }

    public String getBeReplyUserName() {
        return beReplyUserName;
    }

    public void setBeReplyUserName(String beReplyUserName) {
        this.beReplyUserName = beReplyUserName;
    }

    public ReplyEvent(String commentId, String beReplyUserId, String beReplyUserName) {
        this.commentId = commentId;
        this.beReplyUserId = beReplyUserId;
        this.beReplyUserName = beReplyUserName;
    }

    public ReplyEvent() {
    }
}
