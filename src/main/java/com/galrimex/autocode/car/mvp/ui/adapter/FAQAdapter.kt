/*
 * Shows FAQ text lines in the same car_ensure row layout as the ensure list, alternating the text
 * colour from row to row.
 */
package com.galrimex.autocode.car.mvp.ui.adapter

import com.galrimex.autocode.car.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.utils.ArmsUtils

class FAQAdapter: BaseQuickAdapter<Any,BaseViewHolder>(R.layout.car_ensure){

    override fun convert(helper: BaseViewHolder, item: Any?) {
        @Suppress("UNCHECKED_CAST")
        bindFaqText(helper,item as String)
    }

    /**
     * Parity comes from the holder's adapter position. The colour therefore follows the row's
     * place in the RecyclerView, not its index in the data list.
     */
    protected fun bindFaqText(helper: BaseViewHolder,item: String){
        // even rows use the theme color, odd rows grey
        helper.setText(R.id.tv_text,item)
                .setTextColor(R.id.tv_text,if(helper.adapterPosition%2==0)(ArmsUtils.getColor(mContext, R.color.public_theme_color)) else  ArmsUtils.getColor(mContext, R.color.public_color_666666))

    }
}
