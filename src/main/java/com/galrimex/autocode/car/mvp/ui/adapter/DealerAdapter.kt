/*
 * Binds dealer rows with the dealer name, address, formatted distance and a proprietary tag.
 */
package com.galrimex.autocode.car.mvp.ui.adapter

import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.mvp.model.entity.DealerItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import me.jessyan.armscomponent.commonsdk.utils.DistanceFormatter

class DealerAdapter : BaseQuickAdapter<DealerItem, BaseViewHolder>(R.layout.item_car_dealer) {

    override fun convert(helper: BaseViewHolder, item: DealerItem) {
        convertItem(helper, item)
    }

    protected fun convertItem(helper: BaseViewHolder, item: DealerItem) {
        // A null distance is formatted as 0.0. The proprietary tag is shown only when dealerCate
        // is 3 and is removed from the layout otherwise.
        helper.setText(R.id.tv_dealerName, item.dealerName).setText(R.id.tv_address, item.address)
                .setText(R.id.tv_distance, DistanceFormatter.format(item.distance ?: 0.0))
                .setGone(R.id.tv_proprietary, item.dealerCate != null && item.dealerCate == 3)
    }
}
