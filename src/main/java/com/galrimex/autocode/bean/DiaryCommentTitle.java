/*
 * Carries one comment count for a list header row whose type is fixed at 6, and lets the count
 * change after construction.
 */
package com.galrimex.autocode.bean;

import xyz.belvador.airship.view.adapter.entity.MultiItemEntity;

/**
 * 评论标题（评论条数）
 */
public class DiaryCommentTitle extends MultiItemEntity {
    private int commentNum;

    public DiaryCommentTitle(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    /**
     * Only stores the new count; it refreshes no list by itself.
     */
    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    /**
     * Item type 6 of ReviewDiaryAdapter: the comment title row.
     */
    @Override
    public int getItemType() {
        return 6;
    }
}
