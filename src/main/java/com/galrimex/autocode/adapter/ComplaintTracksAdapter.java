/*
 * Renders each complaint-tracking record as one row of a timeline using the item_complaint_tracks
 * layout. convert hands each row to bindTrack, which fills in the speaker name, the timestamp and
 * the detail text. The row's adapter position decides its look: the first row gets an animated dot
 * and the last row hides the connector line. When a record has a URL, tapping its detail suffix
 * reports back through the adapter's item-child-click listener.
 */
package com.galrimex.autocode.adapter;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.Comtrack;
import com.galrimex.autocode.utils.DateUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import me.jessyan.armscomponent.commonsdk.utils.SpannableTextUtils;
import xyz.belvador.airship.utils.ScreenUtils;

/**
 * 投诉跟踪记录
 */
public class ComplaintTracksAdapter extends BaseQuickAdapter<Comtrack, BaseViewHolder> {

    public ComplaintTracksAdapter() {
        super(R.layout.item_complaint_tracks);
    }

    @Override
    protected void convert(BaseViewHolder holder, Comtrack entity) {
        bindTrack(holder, entity);
    }

    protected void bindTrack(BaseViewHolder holder, Comtrack entity) {
        // The name falls back in order: ctInitiateName if it is non-empty, else a fixed
        // service-center label when cttype is 1, else nickName, with a full-width colon appended.
        // tv_line is visible on every row except the last; with 3 records, positions 0 and 1 show
        // it and position 2 hides it.
        holder.setText(R.id.tv_nick_name, String.format("%s：", TextUtils.isEmpty(entity.getCtInitiateName()) ?
                        (entity.getCttype() == 1 ? "云帆服务中心" : entity.getNickName()) :
                        entity.getCtInitiateName())
                ).setText(R.id.tv_create_time, DateUtils.formatPattern(DateUtils.parseAnyDate(entity.getCtcreateTime()), "MM-dd HH:mm"))
                .setGone(R.id.tv_line, holder.getAdapterPosition() != getData().size() - 1)
                .setText(R.id.tv_detail,
                        TextUtils.isEmpty(entity.getCtUrl()) ? entity.getCtdetail() : SpannableTextUtils.getBuilder(entity.getCtdetail())
                                .append(" 前往查看")
                                .setClickSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        // The position is read at click time, not captured at bind
                                        // time, so it stays correct after rows are inserted or
                                        // removed above this one.
                                        if (getOnItemChildClickListener() != null) {
                                            getOnItemChildClickListener().onItemChildClick(ComplaintTracksAdapter.this, widget, holder.getAdapterPosition());
                                        }
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        // Overrides the default link styling with a fixed colour
                                        // and no underline.
                                        ds.setColor(Color.parseColor("#0179ff"));
                                        ds.setUnderlineText(false);
                                    }
                                })
                                .create()
                );


        ((TextView) holder.getView(R.id.tv_detail)).setMovementMethod(LinkMovementMethod.getInstance());

        // Only position 0 loads the 14dp GIF dot. Every other row must set the static drawable
        // explicitly, because a recycled holder may still carry the GIF.
        if (holder.getAdapterPosition() == 0) {
            Glide.with(mContext).load(R.drawable.circle_point).asGif().override(ScreenUtils.dp2px(14), ScreenUtils.dp2px(14)).into((ImageView) holder.getView(R.id.iv_point));
        } else {
            holder.setImageResource(R.id.iv_point, R.drawable.bg_pie);
        }
    }
}
