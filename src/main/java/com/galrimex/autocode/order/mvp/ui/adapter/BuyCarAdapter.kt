/*
 * Binds each car-purchase OrderEntity to one item_order_buy_car row of a BaseQuickAdapter list.
 * convert hands the row to bindOrderItem, which fills the image and texts, shows a 30-minute
 * countdown for state 1 orders, and sets button visibility from orState and payState.
 * getStatusText checks the cancelled, awaiting-review and awaiting-payment cases in the same order
 * as the button logic, so label and buttons match for those cases.
 */
package com.galrimex.autocode.order.mvp.ui.adapter

import android.widget.ImageView
import com.galrimex.autocode.order.R
import com.galrimex.autocode.order.mvp.model.entity.OrderEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import me.jessyan.armscomponent.commonsdk.ext.loadCenterCropImageWithFallback
import me.jessyan.armscomponent.commonsdk.utils.DateUtil
import me.jessyan.armscomponent.commonsdk.utils.NumberFormatUtils
import java.util.Date

class BuyCarAdapter : BaseQuickAdapter<OrderEntity, BaseViewHolder>(R.layout.item_order_buy_car) {

    override fun convert(holder: BaseViewHolder, data: OrderEntity) {
        bindOrderItem(holder, data as OrderEntity)
    }

    /* 绑定订单样式 */
    protected fun bindOrderItem(helper: BaseViewHolder, item: OrderEntity) {
        // Every bind sets all texts and all four buttons' visibility, because row views are reused
        // and would otherwise keep the previous order's values.
        val imageView: ImageView = helper.getView(R.id.iv_coverImg)
        imageView.loadCenterCropImageWithFallback(item.commCoverImg, R.drawable.icon_def_goods_cover)

        // A null standardVal or color becomes an empty string, so the label never shows "null".
        // The price is shown in 万 and the paid amount in 元. The registered ids send taps to the
        // adapter's child-click listener.
        helper
            .setText(R.id.tv_commodityName, "${item.supplySourceVal}  ${item.commodityName}")
            .setText(R.id.tv_supplySourceVal, item.supplySourceVal)
            .setText(R.id.tv_price, "¥${NumberFormatUtils.format(item.currentPrice)}万")
            .setText(R.id.tv_standardVal, "${item.standardVal ?: ""} ${item.color ?: ""}")
            .setText(R.id.tv_createTime, String.format("下单时间：%s", DateUtil.formatDate(Date(item.createTime), " yyyy-MM-dd HH:mm")))
            .setText(R.id.tv_dealerName, item.dealerName)
            .setText(R.id.tv_payAmount, "实付款：${NumberFormatUtils.format(item.payAmount)}元")
            .setText(R.id.tv_status, getStatusText(item.orState, item.payState))
            .addOnClickListener(R.id.stv_evaluation)
            .addOnClickListener(R.id.stv_cancel)
            .addOnClickListener(R.id.stv_go_pay)

        // 计算剩余时间
        val limit = 1000 * 60 * 30
        // The window is 1,800,000 ms. For an order created 10 minutes ago, the remainder is
        // 1,200,000 ms, shown as 20:00. The value is computed once per bind, so it only changes
        // when the row is rebound.
        if (item.orState == 1 && item.createTime != 0L) {
            val time = item.createTime + limit - DateUtil.now().time
            // Once the window has passed, the timer is hidden instead of showing a negative time.
            if (time < 0) {
                helper.setGone(R.id.tv_time, false)
            } else {
                helper.setGone(R.id.tv_time, true).setText(R.id.tv_time, DateUtil.formatDate(Date(time), "mm:ss"))
            }
        } else {
            helper.setGone(R.id.tv_time, false)
        }
        // 取消、支付按钮控制
        if (item.orState == 3 || item.orState == 2 || item.orState == 7) {
            // States 2, 3 and 7 are checked before payState, so a cancelled order with payState 1
            // still shows only the look button.
            helper.setGone(R.id.stv_cancel, false).setGone(R.id.stv_go_pay, false).setGone(R.id.stv_evaluation, false).setGone(R.id.stv_look, true)
        } else if (item.orState == 5) {
            helper.setGone(R.id.stv_cancel, false).setGone(R.id.stv_go_pay, false).setGone(R.id.stv_evaluation, true).setGone(R.id.stv_look, true)
        } else if (item.payState == 1) {
            // Unpaid orders swap the look button for cancel and pay.
            helper.setGone(R.id.stv_cancel, true).setGone(R.id.stv_go_pay, true).setGone(R.id.stv_evaluation, false).setGone(R.id.stv_look, false)
        } else {
            helper.setGone(R.id.stv_cancel, false).setGone(R.id.stv_go_pay, false).setGone(R.id.stv_evaluation, false).setGone(R.id.stv_look, true)
        }
    }

    private fun getStatusText(orState: Int, payState: Int): String {
        // Checks run in order, so orState 4 reads as awaiting service only when payState is not 1.
        // Any combination matched by none of the checks reads as completed.
        return if (orState == 3 || orState == 2 || orState == 7) {
            "已取消"
        } else if (orState == 5) {
            "待评价"
        } else if (payState == 1) {
            "待支付"
        } else if (orState == 4) {
            "待服务"
        } else {
            "已完成"
        }
    }
}
