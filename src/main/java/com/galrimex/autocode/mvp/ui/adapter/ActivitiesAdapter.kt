/*
 * Binds each Advertise to a row whose root view is used as the ImageView, loading attach1 through
 * Glide with a center crop and then rounded corners. convert only unwraps the nullable arguments
 * and hands off to convertItem.
 */
package com.galrimex.autocode.mvp.ui.adapter

import android.widget.ImageView
import com.galrimex.autocode.R
import com.galrimex.autocode.bean.Advertise
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.utils.ArmsUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import me.jessyan.armscomponent.commonsdk.ext.createImageRequest

class ActivitiesAdapter : BaseQuickAdapter<Advertise, BaseViewHolder>(R.layout.item_app_activities) {

    public override fun convert(helper: BaseViewHolder?, item: Advertise?) {
        // The !! assertions throw if the base adapter ever passes a null holder or item.
        convertItem(helper!!, item!!)
    }

    protected fun convertItem(helper: BaseViewHolder, item: Advertise) {

        // The corner radius is read from a dimension resource and the margin is 0, so the rounding
        // follows the cropped bitmap's edges.
        Glide.with(mContext)
                .createImageRequest(item.attach1)
                .dontAnimate()
                .bitmapTransform(
                        CenterCrop(mContext),
                        RoundedCornersTransformation(mContext, ArmsUtils.getDimens(mContext, R.dimen.public_15mm), 0))
                .into(helper.itemView as? ImageView)

    }

}
