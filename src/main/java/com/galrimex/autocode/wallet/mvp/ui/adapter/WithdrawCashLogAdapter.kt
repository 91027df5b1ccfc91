/*
 * Renders each UserBlancelog entry into a wallet_item_withdraw_cash_log row. convert delegates to
 * fillHolder, which writes the creation time, the total and a state label, and sets up the
 * review-description icon.
 */
package com.galrimex.autocode.wallet.mvp.ui.adapter

import com.galrimex.autocode.wallet.R
import com.galrimex.autocode.wallet.mvp.model.entity.UserBlancelog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WithdrawCashLogAdapter :
    BaseQuickAdapter<UserBlancelog, BaseViewHolder>(R.layout.wallet_item_withdraw_cash_log) {

    override fun convert(helper: BaseViewHolder, item: UserBlancelog) {
        fillHolder(helper, item)
    }

    protected fun fillHolder(helper: BaseViewHolder, item: UserBlancelog) {
        helper
            .setText(
                R.id.tv_createTime, item.createTime
            )
            .setText(
                R.id.tv_total, item.total
            )
            .setText(
                R.id.tv_state,
                when (item.state) {
                    1 -> "已结清"
                    2 -> "未通过"
                    else -> "待审核"
                }
            )
            .setGone(R.id.iv_reviewDesc, item.state == 2)
            .addOnClickListener(R.id.iv_reviewDesc)
    }


}
