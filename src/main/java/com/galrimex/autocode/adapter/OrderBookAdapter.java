/*
 * Binds OrderBookBean orders into item_order_book: the cover image, order and appointment times,
 * name, description, a status label, a countdown and five action buttons. orState drives both
 * getStatusText and the switch in bindBook that picks the visible buttons, so a new state must be
 * handled in both places. Taps on the five buttons are registered as child clicks for the hosting
 * screen to handle.
 */
package com.galrimex.autocode.adapter;

import android.widget.ImageView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.OrderBookBean;
import com.galrimex.autocode.utils.DateUtils;
import com.galrimex.autocode.utils.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Date;

/**
 * 订单adapter
 */

public class OrderBookAdapter extends BaseQuickAdapter<OrderBookBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, OrderBookBean item) {
        bindBook(helper, item);
    }

    public OrderBookAdapter() {
        super(R.layout.item_order_book);
    }

    protected void bindBook(BaseViewHolder viewHolder, OrderBookBean book) {
        ImageLoader2.loadDefaultImage(mContext, book.getCommCoverImg(), (ImageView) viewHolder.getView(R.id.iv_commCoverImg), 0);
        // Both times are epoch milliseconds; the leading space in the pattern leaves a gap after
        // the label's colon.
        viewHolder.setText(R.id.tv_createTime, String.format("下单时间：%s", DateUtils.formatPattern(new Date(book.getCreateTime()), " yyyy-MM-dd HH:mm")))
                .setText(R.id.tv_arrivalTime, String.format("预约时间：%s", DateUtils.formatPattern(new Date(book.getArrivalTime()), " yyyy-MM-dd HH:mm")))
                .setText(R.id.tv_commodityName, book.getCommodityName())
                .setText(R.id.tv_commodityDesc, book.getCommodityDesc())
                .setText(R.id.tv_status, getStatusText(book.getOrState()))
                .addOnClickListener(R.id.stv_evaluation)
                .addOnClickListener(R.id.stv_again)
                .addOnClickListener(R.id.stv_look)
                .addOnClickListener(R.id.stv_reason)
                .addOnClickListener(R.id.stv_rebook);

        // 接单中的订单显示剩余的30分钟倒计时
        if (book.getOrState() == 1 && book.getCreateTime() != 0) {
            // Remaining time is the creation time plus 30 minutes minus the server clock. For
            // example, an order created 12 minutes ago leaves 18 minutes, or 1,080,000 ms, shown
            // in mm:ss form. A createTime of 0 skips this branch entirely.
            long timeTemp = book.getCreateTime() + 30 * 60 * 1000 - DateUtils.getServerTime().getTime();
            // Once the window has passed, the countdown view is removed instead of showing a
            // negative time. The text changes only when the row is bound again.
            if (timeTemp < 0) {
                viewHolder.setGone(R.id.tv_time, false);
            } else {
                viewHolder.setGone(R.id.tv_time, true).setText(R.id.tv_time, DateUtils.formatPattern(new Date(timeTemp), "mm:ss"));
            }
        } else {
            viewHolder.setGone(R.id.tv_time, false);
        }

        // Each state has a fixed set of buttons. States 1 and 4 show only stv_look; 2 and 7 show
        // stv_reason and stv_rebook; 3 shows only stv_rebook. State 5 shows stv_evaluation and
        // stv_again, 6 shows only stv_again, and any other value hides all five. Every case sets
        // all five buttons so recycled rows do not keep old ones.
        switch (book.getOrState()) {
            case 1:
                viewHolder.setGone(R.id.stv_evaluation, false).setGone(R.id.stv_again, false).setGone(R.id.stv_look, true).setGone(R.id.stv_reason, false).setGone(R.id.stv_rebook, false);
                break;
            case 2:
            case 7:
                viewHolder.setGone(R.id.stv_evaluation, false).setGone(R.id.stv_again, false).setGone(R.id.stv_look, false).setGone(R.id.stv_reason, true).setGone(R.id.stv_rebook, true);
                break;
            case 3:
                viewHolder.setGone(R.id.stv_evaluation, false).setGone(R.id.stv_again, false).setGone(R.id.stv_look, false).setGone(R.id.stv_reason, false).setGone(R.id.stv_rebook, true);
                break;
            case 4:
                viewHolder.setGone(R.id.stv_evaluation, false).setGone(R.id.stv_again, false).setGone(R.id.stv_look, true).setGone(R.id.stv_reason, false).setGone(R.id.stv_rebook, false);
                break;
            case 5:
                viewHolder.setGone(R.id.stv_evaluation, true).setGone(R.id.stv_again, true).setGone(R.id.stv_look, false).setGone(R.id.stv_reason, false).setGone(R.id.stv_rebook, false);
                break;
            case 6:
                viewHolder.setGone(R.id.stv_evaluation, false).setGone(R.id.stv_again, true).setGone(R.id.stv_look, false).setGone(R.id.stv_reason, false).setGone(R.id.stv_rebook, false);
                break;
            default:
                viewHolder.setGone(R.id.stv_evaluation, false).setGone(R.id.stv_again, false).setGone(R.id.stv_look, false).setGone(R.id.stv_reason, false).setGone(R.id.stv_rebook, false);
                break;
        }
    }

    /**
     * States 5 and 6 share one label although their buttons differ, with only 5 offering
     * evaluation; unknown states get an empty label.
     */
    private String getStatusText(int orState) {
        switch (orState) {
            case 1:
                return "商家接单中";
            case 2:
            case 7:
                return "预约失败";
            case 3:
                return "已取消";
            case 4:
                return "预约成功";
            case 5:
            case 6:
                return "已完成";
            default:
                return "";
        }
    }
}
