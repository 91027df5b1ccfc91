/*
 * Binds each car-viewing OrderEntity to one item_order_look_car row. convert passes the row to
 * bindOrderItem, which fills the cover image, order and appointment times, dealer and commodity
 * texts. It shows the same 30-minute countdown as the purchase list for state 1, and picks button
 * visibility from orState alone. getStatusText maps the same orState values to the status label,
 * so each button branch has a matching label.
 */
package com.galrimex.autocode.order.mvp.ui.adapter

import android.widget.ImageView
import com.galrimex.autocode.order.R
import com.galrimex.autocode.order.mvp.model.entity.OrderEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import me.jessyan.armscomponent.commonsdk.ext.loadCenterCropImage
import me.jessyan.armscomponent.commonsdk.utils.DateUtil
import java.util.Date

class LookCarAdapter : BaseQuickAdapter<OrderEntity, BaseViewHolder>(R.layout.item_order_look_car) {


    override fun convert(holder: BaseViewHolder, data: OrderEntity) {
        bindOrderItem(holder, data as OrderEntity)
    }

    /* 绑定订单样式 */
    protected fun bindOrderItem(helper: BaseViewHolder, item: OrderEntity) {
        // Unlike the purchase list, no fallback drawable is given for the cover image.
        val imageView: ImageView = helper.getView(R.id.iv_commCoverImg)
        imageView.loadCenterCropImage(item.commCoverImg)

        // Taps on the evaluation, again and rebook buttons are routed to the adapter's child-click
        // listener; the look and reason buttons are not registered here.
        helper
            .setText(R.id.tv_createTime,String.format("下单时间：%s", DateUtil.formatDate(Date(item.createTime), " yyyy-MM-dd HH:mm")))
            .setText(R.id.tv_arrivalTime,String.format("预约时间：%s", DateUtil.formatDate(Date(item.arrivalTime), " yyyy-MM-dd HH:mm")))
            .setText(R.id.tv_dealerName, item.dealerName)
            .setText(R.id.tv_commodityName,item.commodityName)
            .setText(R.id.tv_commodityDesc,item.commodityDesc)
            .setText(R.id.tv_status,getStatusText(item.orState))
            .addOnClickListener(R.id.stv_evaluation)
            .addOnClickListener(R.id.stv_again)
            .addOnClickListener(R.id.stv_rebook)

        // 计算剩余时间
        val limit = 1000 * 60 * 30
        // The remainder is createTime + 1,800,000 − now. For example, an order created 25 minutes
        // ago leaves 300,000 ms, shown as 05:00. Expired, zero-time or non-state-1 orders hide the
        // timer.
        if (item.orState == 1 && item.createTime != 0L) {
            val time = item.createTime + limit - DateUtil.now().time
            if (time < 0) {
                helper.setGone(R.id.tv_time, false)
            } else {
                helper.setGone(R.id.tv_time, true).setText(R.id.tv_time, DateUtil.formatDate(Date(time), "mm:ss"))
            }
        } else {
            helper.setGone(R.id.tv_time, false)
        }

        // Every branch sets all five buttons, because reused row views would otherwise keep
        // visibility from a previous order. Here true shows a button and false makes it GONE.
        when (item.orState) {
            1 ->{
                // While the merchant is still accepting the booking, only the look button shows.
                helper.setGone(R.id.stv_evaluation, false)
                    .setGone(R.id.stv_again, false)
                    .setGone(R.id.stv_look, true)
                    .setGone(R.id.stv_reason, false)
                    .setGone(R.id.stv_rebook, false)
            }
            // Failed bookings, states 2 and 7, offer the reason and rebook buttons.
            2, 7 ->{
                helper.setGone(R.id.stv_evaluation, false)
                    .setGone(R.id.stv_again, false)
                    .setGone(R.id.stv_look, false)
                    .setGone(R.id.stv_reason, true)
                    .setGone(R.id.stv_rebook, true)
            }
            // Cancelled bookings offer only rebook.
            3 ->{
                helper.setGone(R.id.stv_evaluation, false)
                    .setGone(R.id.stv_again, false)
                    .setGone(R.id.stv_look, false)
                    .setGone(R.id.stv_reason, false)
                    .setGone(R.id.stv_rebook, true)
            }
            // Awaiting service shows only the look button, like state 1.
            4 ->{
                helper.setGone(R.id.stv_evaluation, false)
                    .setGone(R.id.stv_again, false)
                    .setGone(R.id.stv_look, true)
                    .setGone(R.id.stv_reason, false)
                    .setGone(R.id.stv_rebook, false)
            }
            // Awaiting review offers evaluation and booking again.
            5 ->{
                helper.setGone(R.id.stv_evaluation, true)
                    .setGone(R.id.stv_again, true)
                    .setGone(R.id.stv_look, false)
                    .setGone(R.id.stv_reason, false)
                    .setGone(R.id.stv_rebook, false)
            }
            // Completed bookings offer only booking again.
            6 ->{
                helper.setGone(R.id.stv_evaluation, false)
                    .setGone(R.id.stv_again, true)
                    .setGone(R.id.stv_look, false)
                    .setGone(R.id.stv_reason, false)
                    .setGone(R.id.stv_rebook, false)
            }
            else -> {
                // Any state outside 1 to 7 hides all five buttons.
                helper.setGone(R.id.stv_evaluation, false)
                    .setGone(R.id.stv_again, false)
                    .setGone(R.id.stv_look, false)
                    .setGone(R.id.stv_reason, false)
                    .setGone(R.id.stv_rebook, false)
            }
        }
    }

    private fun getStatusText(orState: Int): String {
        // States 2 and 7 share one label. Any value outside 1 to 7 returns an empty string, so the
        // status view is blank.
        return when (orState) {
            1 ->{
                "商家接单中"
            }
            2, 7 ->{
                "预约失败"
            }
            3 ->{
                "已取消"
            }
            4 ->{
                "待服务"
            }
            5 ->{
                "待评价"
            }
            6 ->{
                "已完成"
            }
            else -> ""
        }
    }

}
