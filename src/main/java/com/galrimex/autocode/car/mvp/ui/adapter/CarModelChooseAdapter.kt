/*
 * Binds a mixed list of year headers and car models. The item's type code picks the layout (4
 * gives the year layout, 3 the model layout), and the item's class picks how the row is filled, so
 * the two must agree. Model rows send taps on the compare and config buttons to the adapter's
 * child-click listener. They also grey out the compare button once the model is checked.
 */
package com.galrimex.autocode.car.mvp.ui.adapter

import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.mvp.model.entity.CarYearsEntity
import com.galrimex.autocode.car.mvp.model.entity.ModelEntity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.coorchice.library.SuperTextView
import com.jess.arms.utils.ArmsUtils
import me.jessyan.armscomponent.commonsdk.utils.NumberFormatUtils

class CarModelChooseAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    init {
        addItemType(4, R.layout.car_item_model_years)
        addItemType(3, R.layout.car_item_model_choose)

    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        convertItem(helper, item)
    }

    protected fun convertItem(helper: BaseViewHolder, item: MultiItemEntity?) {
        // A null item or any other class matches no branch, so nothing is bound for it.
        when (item) {
            is CarYearsEntity -> {
                helper.setText(R.id.tv_year, "${item.years}")
            }
            is ModelEntity -> {
                helper.setText(R.id.tv_modelName, item.modelName)
                        .setText(R.id.tv_guidePrice, "${NumberFormatUtils.format(item.guidePrice)}")
                        .addOnClickListener(R.id.bt_pk)
                        .addOnClickListener(R.id.bt_config)
                // Checked models get grey for both the stroke and the text of the compare button,
                // and unchecked ones get the theme color. Both branches set both colors, so a
                // recycled row never keeps the other state's look.
                var tv_pk = helper.getView<SuperTextView?>(R.id.bt_pk)
                tv_pk?.run {
                    setStrokeColor(if (item.isChecked) ArmsUtils.getColor(mContext, R.color.public_color_999999) else ArmsUtils.getColor(mContext, R.color.public_theme_color))
                    setTextColor(if (item.isChecked) ArmsUtils.getColor(mContext, R.color.public_color_999999) else ArmsUtils.getColor(mContext, R.color.public_theme_color))
                }
            }
        }
    }
}
