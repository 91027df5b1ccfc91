/*
 * Binds dealer entries from an untyped list into the item_car_dealer2 row. convert casts each
 * element to DealerItem and passes it to bindDealerItem, which loads the cover image and fills the
 * dealer name and address.
 */
package com.galrimex.autocode.car.mvp.ui.adapter

import android.widget.ImageView
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.mvp.model.entity.DealerItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import me.jessyan.armscomponent.commonsdk.ext.loadCenterCropImageWithFallback

class DealerAdapter2 : BaseQuickAdapter<Any,BaseViewHolder>(R.layout.item_car_dealer2){

    /**
     * A null element, or one that is not a DealerItem, throws at the cast instead of leaving the
     * row empty.
     */
    override fun convert(helper: BaseViewHolder, item: Any?) {
        @Suppress("UNCHECKED_CAST")
        bindDealerItem(helper,item as DealerItem)
    }

    protected fun bindDealerItem(helper: BaseViewHolder, item: DealerItem) {
        helper.getView<ImageView>(R.id.iviCarCoverImg).loadCenterCropImageWithFallback(item.iCarCoverImg, R.drawable.icon_def_goods_cover)
        helper.setText(R.id.tv_dealerName,item.dealerName)
                .setText(R.id.tv_address,item.address)
    }

}
