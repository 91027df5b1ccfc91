/*
 * Shows a list of image URL strings, one per row, by loading each string centre-cropped into the
 * row's root view.
 */
package com.galrimex.autocode.car.mvp.ui.adapter

import android.widget.ImageView
import com.galrimex.autocode.car.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import me.jessyan.armscomponent.commonsdk.ext.loadCenterCropImage

class DealerImageAdapter : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_dealer_image){
    override fun convert(helper: BaseViewHolder, item: String?) {
        bindDealerImage(helper,item as String)
    }

    protected fun bindDealerImage(helper: BaseViewHolder,item:String){
        // The row's root view must itself be an ImageView. Otherwise the safe cast yields null and
        // the row stays blank without an error.
        helper.itemView?.let { it as? ImageView }?.let { imageView->
            imageView.loadCenterCropImage(item)
        }
    }

}
