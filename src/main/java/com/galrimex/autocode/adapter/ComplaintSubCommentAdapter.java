/*
 * Lists the replies under a complaint comment, each as a bold, slightly enlarged name followed by
 * the reply text. When more pages are appended, it drops any entry whose id is already listed.
 */
package com.galrimex.autocode.adapter;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.Comcomment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpanUtils;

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

    /**
     * A sub-comment posted here is put at the top, which shifts the server's pages, so rows
     * already shown are not appended again.
     */
    @Override
    public void addData(Collection<? extends Comcomment> newData) {
        // Each incoming comment is compared by getCmId against every row already held, a scan of
        // shown times new. Entries repeated inside newData are never compared with each other, so
        // both copies pass.
        List<Comcomment> fresh = new ArrayList<>();
        for (Comcomment comcomment : newData) {
            boolean held = false;
            for (Comcomment shown : getData()) {
                held |= shown.getCmId() == comcomment.getCmId();
            }
            if (!held) {
                fresh.add(comcomment);
            }
        }
        // If every entry was already shown, an empty list is still handed to the base class.
        super.addData(fresh);
    }
}
