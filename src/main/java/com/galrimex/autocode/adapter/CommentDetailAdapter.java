/*
 * Binds one comment row: nickname, content, avatar and a nested reply list that starts short and
 * can be toggled open and shut. convertDetail does all the work and runs for every bound row. Each
 * bind installs a new layout manager, a new reply adapter and a new click listener on the look-all
 * label, so no reply state outlives the bind. The one exception is the label text, which the
 * listener reads as its toggle state.
 */
package com.galrimex.autocode.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.CommentDetail;
import com.galrimex.autocode.contract.ContractMarker;
import com.galrimex.autocode.utils.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommentDetailAdapter extends BaseQuickAdapter<CommentDetail, BaseViewHolder> {
    private ContractMarker contract;

    public CommentDetailAdapter(int layoutResId, @Nullable List<CommentDetail> data, ContractMarker contract) {
        super(layoutResId, data);
        this.contract = contract;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentDetail item) {
        convertDetail(helper, item);
    }

    protected void convertDetail(BaseViewHolder helper, CommentDetail item) {
        helper.getView(R.id.tv_comment_position).setVisibility(View.GONE);
        helper.getView(R.id.tv_publishtime).setVisibility(View.GONE);
        helper.getView(R.id.tv_thumb_num).setVisibility(View.GONE);
        helper.getView(R.id.tv_comment_num).setVisibility(View.GONE);
        // The reply button is registered as a child click, so the adapter's item child click
        // listener receives reply taps rather than anything in this class.
        helper.getView(R.id.tv_reply).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_nick_name, item.getUserName())
                .setText(R.id.tv_content, item.getContent())
                .addOnClickListener(R.id.tv_reply);

        /*头像*/
        ImageView iconHead = (ImageView) helper.getView(R.id.icon_head);
        ImageLoader2.loadTransformedImage(mContext, item.getImg(), iconHead, R.drawable.icon_def_head_circle);

        final RecyclerView replyRecycler = (RecyclerView) helper.getView(R.id.recyclerView_reply);
        replyRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        replyRecycler.setVisibility(View.VISIBLE);
        // replyCount is the count handed to the collapsed reply adapter. With 5 replies the label
        // reads 查看全部5条回复 and replyCount is 2. With 2 or fewer, the label is hidden and replyCount
        // is the list size, or 0 for a null list.
        final int replyCount;
        if (item.getReplyList() != null && item.getReplyList().size() > 2) {
            helper.setText(R.id.tv_look_all, "查看全部" + item.getReplyList().size() + "条回复");
            helper.getView(R.id.tv_look_all).setVisibility(View.VISIBLE);
            replyCount = 2;
        } else {
            helper.getView(R.id.tv_look_all).setVisibility(View.GONE);
            replyCount = item.getReplyList() != null ? item.getReplyList().size() : 0;
        }
        ReplyCommentAdapter replyCommentAdapter = new ReplyCommentAdapter(replyCount,
                item.getReplyList(), mContext);

        final TextView tv_look_all = helper.getView(R.id.tv_look_all);

        helper.setOnClickListener(R.id.tv_look_all, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReplyCommentAdapter replyCommentAdapter;
                // The label text picks the direction. If it shows the collapse text, the click
                // rebuilds the adapter with replyCount; otherwise it rebuilds with the full list
                // size and switches the label to the collapse text.
                if (TextUtils.equals(tv_look_all.getText(), "收起全部回复")) {
                    tv_look_all.setText("查看全部" + item.getReplyList().size() + "条回复");
                    replyCommentAdapter = new ReplyCommentAdapter(replyCount, item.getReplyList(), mContext);
                    replyRecycler.setAdapter(replyCommentAdapter);
                    return;
                }
                replyCommentAdapter = new ReplyCommentAdapter(item.getReplyList() == null ? 0 : item.getReplyList().size(), item.getReplyList(), mContext);
                tv_look_all.setText("收起全部回复");
                replyRecycler.setAdapter(replyCommentAdapter);
            }
        });

        // The row first binds with the short count; only the listener above swaps in another
        // adapter later.
        replyRecycler.setAdapter(replyCommentAdapter);
    }
}
