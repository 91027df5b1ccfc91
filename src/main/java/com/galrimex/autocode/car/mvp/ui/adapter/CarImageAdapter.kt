/*
 * Loads each image address string into its row with center crop.
 */
package com.galrimex.autocode.car.mvp.ui.adapter

import android.widget.ImageView
import com.galrimex.autocode.car.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import me.jessyan.armscomponent.commonsdk.ext.loadCenterCropImage

class CarImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_car_image) {

    override fun convert(helper: BaseViewHolder, item: String) {
        (helper.itemView as? ImageView)?.apply { loadCenterCropImage(item) }
    }
}
