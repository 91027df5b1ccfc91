/*
 * Binds a complaint row and decides, from two flags and the complaint's status, which action
 * buttons or progress block it shows. Header, title, text, first image and up to two tags are
 * filled the same way for every row. After that, showBottom false hides the bottom area, editable
 * true shows status-dependent action buttons, and otherwise a grey progress block with an animated
 * icon appears. Both flags are read at bind time and the setters trigger no refresh, so a change
 * reaches only rows bound afterwards.
 */
package com.galrimex.autocode.adapter;

import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.widget.ImageView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.Complaints;
import com.galrimex.autocode.utils.ImageLoader2;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import me.jessyan.armscomponent.commonsdk.utils.SpanUtils;

public class ComplaintAdapter extends BaseQuickAdapter<Complaints, BaseViewHolder> {
    /**
     * When true and showBottom is also true, rows show action buttons in place of the progress
     * block.
     */
    private boolean editable = false;
    private boolean showBottom = true;

    public ComplaintAdapter() {
        super(R.layout.item_complaint);
    }

    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    protected void convert(BaseViewHolder helper, Complaints item) {
        convertComplaint(helper, item);
    }

    protected void convertComplaint(BaseViewHolder helper, Complaints item) {
        helper.setText(R.id.tv_nick_name, item.getNickName())
                .setText(R.id.tv_create_time, item.getCpcreateTime())
                .setImageResource(R.id.iv_status, getStatusIcon(item.getCpstatus(), item.getCpcompleteType()))
                .setText(R.id.tv_title, item.getCptitle())
                .setText(R.id.tv_txt_detail, item.getCptxtDetail());

        ImageLoader2.loadTransformedImage(mContext, item.getPicFile(), (ImageView) helper.getView(R.id.iv_head), R.drawable.icon_def_head_circle);
        /*投诉图片*/
        ImageLoader2.loadDefaultImage(mContext, !TextUtils.isEmpty(item.getCpimgDetail()) ? item.getCpimgDetail().split(",")[0] : "", (ImageView) helper.getView(R.id.iv_logo), R.drawable.default_headportrait);

        // Both tag views are cleared first because row views are reused, so a complaint with fewer
        // tags would otherwise keep an earlier row's text.
        helper.setText(R.id.tv_tag_1, "")
                .setText(R.id.tv_tag_2, "");
        if (!TextUtils.isEmpty(item.getCptag())) {
            String[] tags = item.getCptag().split(",");
            if (tags.length > 0) {
                helper.setText(R.id.tv_tag_1, tags[0]);
            }
            if (tags.length > 1) {
                helper.setText(R.id.tv_tag_2, tags[1]);
            }
        }

        if (!showBottom) {
            helper.setBackgroundRes(R.id.ll_item, R.color.colorGrayf2)
                    .setGone(R.id.fl_bottom, false);
        } else {
            // All four buttons are hidden and each is registered as a child click; the status
            // switch then reveals the ones that apply, so a status outside 1 to 5 leaves the bar
            // shown with no buttons.
            if (editable) {
                helper.setGone(R.id.ll_schedule, false)
                        .setBackgroundRes(R.id.ll_item, R.drawable.touch_bg)
                        .setGone(R.id.fl_bottom, true)
                        .setGone(R.id.tv_reason, false)
                        .setGone(R.id.tv_cancel, false)
                        .setGone(R.id.tv_media, false)
                        .setGone(R.id.tv_finish, false);
                helper.addOnClickListener(R.id.tv_reason);
                helper.addOnClickListener(R.id.tv_cancel);
                helper.addOnClickListener(R.id.tv_media);
                helper.addOnClickListener(R.id.tv_finish);
                switch (item.getCpstatus()) {
                    case 1:
                        helper.setGone(R.id.tv_cancel, true);
                        break;
                    case 2:
                        helper.setGone(R.id.tv_cancel, true);
                        // For status 2 the cancel button always shows, joined by the media button
                        // when completeType is 2 or the finish button for any other type except 3,
                        // which hides the whole bottom bar instead.
                        if (item.getCpcompleteType() == 2) {
                            helper.setGone(R.id.tv_media, true);
                        } else if (item.getCpcompleteType() == 3) {
                            helper.setGone(R.id.fl_bottom, false);
                        } else {
                            helper.setGone(R.id.tv_finish, true);
                        }
                        break;
                    case 3:
                        helper.setGone(R.id.tv_reason, true);
                        break;
                    case 4:
                        helper.setGone(R.id.fl_bottom, false);
                        break;
                    case 5:
                        helper.setGone(R.id.fl_bottom, false);
                        break;
                }
            } else {
                // The status view reads 进行中 alone, or, when a brief exists, 进行中 followed by the
                // brief on a second line in grey at 0.8 of the text size.
                helper.setBackgroundRes(R.id.ll_item, R.color.colorGrayf2)
                        .setGone(R.id.ll_schedule, true)
                        .setText(R.id.tv_status_brief, TextUtils.isEmpty(item.getCpStatusBrief()) ? "进行中" : SpanUtils.getBuilder("进行中\n")
                                .append(item.getCpStatusBrief())
                                .setForegroundColor(mContext.getResources().getColor(R.color.colorGray6c))
                                .setProportion(0.8f)
                                .create());
                // Status 1 hides the progress block, status 2 loads one animated icon and statuses
                // 3 to 5 share another; any other status keeps the block with whatever icon the
                // reused view already held.
                switch (item.getCpstatus()) {
                    case 1:
                        helper.setGone(R.id.ll_schedule, false);
                        break;
                    case 2:
                        Glide.with(mContext).load(R.drawable.ts_icon_2).asGif().into((ImageView) helper.getView(R.id.iv_schedule));
                        break;
                    case 3:
                    case 4:
                    case 5:
                        Glide.with(mContext).load(R.drawable.ts_icon_3).asGif().into((ImageView) helper.getView(R.id.iv_schedule));
                        break;
                }
            }
        }
    }

    /**
     * Status 4 with completeType 3 gets its own badge instead of the completed one, and any status
     * outside 1 to 5 returns 0, which is not a valid resource id.
     */
    @DrawableRes
    private int getStatusIcon(int status, int completeType) {
        switch (status) {
            case 1: //待审核
                return R.drawable.ts_icon_dsh;
            case 2: //进行中
                return R.drawable.ts_icon_jxz;
            case 3: //未通过
                return R.drawable.ts_icon_wtg;
            case 4://已完成
                if (completeType == 3) {
                    return R.drawable.ts_icon_bgz;
                }
                return R.drawable.ts_icon_ywc;
            case 5: //已撤诉
                return R.drawable.ts_icon_ycs;
        }
        return 0;
    }

}
