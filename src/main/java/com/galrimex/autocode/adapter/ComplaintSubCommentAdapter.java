package com.galrimex.autocode.adapter;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.Comcomment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import me.jessyan.armscomponent.commonsdk.utils.SpanUtils;

/**
 * Shows one sub-comment as "nickname:" followed by the comment text.
 */
public class ComplaintSubCommentAdapter extends BaseQuickAdapter<Comcomment, BaseViewHolder> {

    public ComplaintSubCommentAdapter() {
        super(R.layout.item_complaint_sub_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, Comcomment item) {
        convertSubComment(helper, item);

    }

    protected void convertSubComment(BaseViewHolder helper, Comcomment item) {
        helper.setText(R.id.tv_sub_content, SpanUtils.getBuilder(item.getNickName() + ":")
                .setBold()
                .setProportion(1.1f)
                .append(item.getCmdetail())
                .create());
    }
}
