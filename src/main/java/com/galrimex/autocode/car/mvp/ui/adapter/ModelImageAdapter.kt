/*
 * Shows model images from an untyped list, loading each element, cast to String, centre-cropped
 * into the row's root view.
 */
package com.galrimex.autocode.car.mvp.ui.adapter

import android.widget.ImageView
import com.galrimex.autocode.car.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import me.jessyan.armscomponent.commonsdk.ext.loadCenterCropImage

class ModelImageAdapter : BaseQuickAdapter<Any,BaseViewHolder>(R.layout.item_model_image){

    override fun convert(helper: BaseViewHolder, item: Any?) {
        bindModelImage(helper,item as String)
    }

    protected fun bindModelImage(helper: BaseViewHolder,item:String){
        // Only a root view that is an ImageView gets the image. For any other root, the safe cast
        // gives null and nothing is loaded.
        helper.itemView.let { it as? ImageView }?.let { imageView->
            imageView.loadCenterCropImage(item)
        }
    }

}
