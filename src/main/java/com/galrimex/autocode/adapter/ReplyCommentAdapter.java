/*
 * Displays second-level replies under a comment with a plain RecyclerView.Adapter, one
 * item_reply_comment row per reply, as bold author text followed by the reply content. The row
 * count is the itemCount passed to the constructor, not replies.size(), so the caller decides how
 * many replies show; that count must not exceed the list size or get(position) throws. Tapping a
 * row that has an author posts a ReplyEvent on the default EventBus under the "replyComment" tag.
 */
package com.galrimex.autocode.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.CommentDetail;
import com.galrimex.autocode.bean.ReplyEvent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 二级评论adapter
 */
public class ReplyCommentAdapter extends RecyclerView.Adapter {
    /**
     * Returned by getItemCount; nothing in this adapter changes it after construction.
     */
    private int itemCount = 0;
    private List<CommentDetail.ReplyListBean> replies = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        bindHolder((ReplyCommentHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ReplyCommentAdapter(int itemCount, List<CommentDetail.ReplyListBean> replies, Context context) {
        this.itemCount = itemCount;
        this.replies = replies;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);

    }

    @NonNull
    public ReplyCommentHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_reply_comment, parent, false);
        ReplyCommentHolder holder = new ReplyCommentHolder(view);
        return holder;
    }

    public void bindHolder(@NonNull ReplyCommentHolder holder, final int position) {
        String userName = "";
        // A null entry is skipped without touching the row's views.
        if (replies.get(position) == null) {
            return;
        }
        if (!TextUtils.isEmpty(replies.get(position).getUserName())) {
            // Position 0 never shows the replied-to part, even when beReplyUserName is set. Later
            // rows with both names read as "A 回复 B:".
            if (!TextUtils.isEmpty(replies.get(position).getBeReplyUserName()) && position!=0) {
                userName = replies.get(position).getUserName() + " 回复 " + replies.get(position).getBeReplyUserName() + ":";
            } else {
                userName = replies.get(position).getUserName() + ":";
            }
            // Only rows with a user name get this listener. The event carries commentId and userId
            // converted to strings, plus the user name.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new ReplyEvent(replies.get(position).getCommentId() + "", replies.get(position).getUserId() + "", replies.get(position).getUserName()), "replyComment");

                }
            });
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(userName + replies.get(position).getContent());
        StyleSpan redSpan = new StyleSpan(Typeface.BOLD);
        // Bold covers only the userName prefix; when the prefix is empty the span has zero length
        // and all text stays plain.
        builder.setSpan(redSpan, 0, userName.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.contentView.setText(builder);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public class ReplyCommentHolder extends RecyclerView.ViewHolder {
        TextView contentView;

        public ReplyCommentHolder(@NonNull View itemView) {
            super(itemView);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
