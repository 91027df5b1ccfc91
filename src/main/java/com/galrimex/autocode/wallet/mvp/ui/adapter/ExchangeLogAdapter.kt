/*
 * Binds each PointExchangeFlow record to one row of the wallet_item_exchange_log layout.
 * BaseQuickAdapter calls convert for each bound row, and convert hands the holder and item to
 * fillHolder, which fills four text views.
 */
package com.galrimex.autocode.wallet.mvp.ui.adapter

import com.galrimex.autocode.wallet.R
import com.galrimex.autocode.wallet.mvp.model.entity.PointExchangeFlow
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import me.jessyan.armscomponent.commonsdk.utils.NumberFormatUtils

class ExchangeLogAdapter :
    BaseQuickAdapter<PointExchangeFlow, BaseViewHolder>(R.layout.wallet_item_exchange_log) {

    override fun convert(helper: BaseViewHolder, item: PointExchangeFlow) {
        fillHolder(helper, item)
    }

    /**
     * Shows the date string and state as they are and the total through toString. The money is
     * formatted by NumberFormatUtils with 元 appended. The setText calls chain because each one
     * returns the same holder.
     */
    protected fun fillHolder(helper: BaseViewHolder, item: PointExchangeFlow) {
        helper
            .setText(
                R.id.tv_dateStr, item.dateStr
            )
            .setText(
                R.id.tv_total, item.total.toString()
            )
            .setText(
                R.id.tv_money,
                NumberFormatUtils.format(item.money) + "元"
            )
            .setText(
                R.id.tv_state,
                item.state
            )
    }


}
