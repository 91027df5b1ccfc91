/*
 * Binds the screen for choosing a car by conditions: title rows, selectable choice chips with or
 * without an icon, and rows for models, areas and totals that each show a count. Six type codes
 * map to five layouts. Each row is then bound by the item's class, and choice rows are further
 * split by their view type. Every selectable row recolors itself from its isChecked flag, so
 * toggling the flag and notifying the row redraws it. When the list uses a grid, a span lookup
 * decides how wide each row is.
 */
package com.galrimex.autocode.car.mvp.ui.adapter

import android.graphics.Color
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.mvp.model.entity.AreaListItem
import com.galrimex.autocode.car.mvp.model.entity.ChooseByConditionChoose
import com.galrimex.autocode.car.mvp.model.entity.ChooseByConditionTitleEntity
import com.galrimex.autocode.car.mvp.model.entity.ModelListItem
import com.galrimex.autocode.car.mvp.model.entity.TotalCountEntity
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.coorchice.library.SuperTextView
import com.jess.arms.utils.ArmsUtils
import me.jessyan.armscomponent.commonsdk.utils.NumberFormatUtils

class ChooseCarByConditionAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    init {
        addItemType(1, R.layout.car_item_choose_car_by_condition_title)
        addItemType(2, R.layout.car_item_choose_car_by_condition_choose)
        addItemType(3, R.layout.car_item_choose_car_by_condition_choose_img)
        addItemType(4, R.layout.car_item_choose_car_model)
        addItemType(5, R.layout.car_item_choose_car_area)
        // Types 5 and 6 share the area layout and differ only in span size: type 5 takes four
        // spans and type 6 takes one.
        addItemType(6, R.layout.car_item_choose_car_area)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        convertItem(helper, item)
    }

    protected fun convertItem(helper: BaseViewHolder, item: MultiItemEntity) {
        // The view type only chose the layout, and the class decides how the row is bound. A
        // ChooseByConditionChoose shown under any type other than 2 or 3 gets only its text.
        when (item) {
            is ChooseByConditionTitleEntity -> {
                helper.setText(R.id.tv_name, item.title)
            }
            is ChooseByConditionChoose -> {
                helper.setText(R.id.tv_choose, item.choose)
                when (helper.itemViewType) {
                    2 -> {
                        // Type 2 is a plain chip. Checked means a white fill with theme-colored
                        // stroke and text. Unchecked means a grey fill, a stroke color of 0 and
                        // dark text. Both branches set all three values, so a recycled chip never
                        // keeps the other state's colors.
                        var tvChoose = helper.getView<SuperTextView>(R.id.tv_choose)
                        tvChoose?.run {
                            if (item.isChecked) {
                                setSolid(Color.WHITE)
                                setStrokeColor(ArmsUtils.getColor(mContext, R.color.public_theme_color))
                                setTextColor(ArmsUtils.getColor(mContext, R.color.public_theme_color))
                            } else {
                                setSolid(ArmsUtils.getColor(mContext, R.color.public_color_EEEEEE))
                                setStrokeColor(0)
                                setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_333333))
                            }
                        }
                    }
                    3 -> {
                        // Type 3 is an icon chip. Checked uses preResId with theme-colored text,
                        // and unchecked uses resId with dark text.
                        helper.setTextColor(R.id.tv_choose, if (item.isChecked) ArmsUtils.getColor(mContext, R.color.public_theme_color) else ArmsUtils.getColor(mContext, R.color.public_color_333333))
                                .setImageResource(R.id.iv_img, if (item.isChecked) item.preResId else item.resId)
                    }
                }
            }
            is ModelListItem -> {
                // The model name turns theme-colored when checked, and the total count is drawn in
                // the theme color through a span.
                helper.setText(R.id.tv_name, item.modelName)
                        .setText(R.id.tv_price, SpanUtils().append("").append("${NumberFormatUtils.format(item.guidePrice)}").setForegroundColor(Color.parseColor("")).append("").create())
                        .setText(R.id.tv_count, SpanUtils().append("${item.total}").setForegroundColor(ArmsUtils.getColor(mContext, R.color.public_theme_color)).append("").create())
                        .setTextColor(R.id.tv_name, if (item.isChecked) ArmsUtils.getColor(mContext, R.color.public_theme_color) else ArmsUtils.getColor(mContext, R.color.public_color_333333))
            }
            is AreaListItem -> {
                // Area rows follow the same pattern: a theme-colored count span, and a
                // theme-colored name when checked.
                helper.setText(R.id.tv_name, item.areaName)
                        .setText(R.id.tv_count, SpanUtils().append("${item.total}").setForegroundColor(ArmsUtils.getColor(mContext, R.color.public_theme_color)).append("").create())
                        .setTextColor(R.id.tv_name, if (item.isChecked) ArmsUtils.getColor(mContext, R.color.public_theme_color) else ArmsUtils.getColor(mContext, R.color.public_color_333333))
            }
            is TotalCountEntity -> {
                // Total rows fill the same name and count views as area rows and use the same
                // checked coloring.
                helper.setText(R.id.tv_name, item.name)
                        .setText(R.id.tv_count, SpanUtils().append("${item.total}").setForegroundColor(ArmsUtils.getColor(mContext, R.color.public_theme_color)).append("").create())
                        .setTextColor(R.id.tv_name, if (item.isChecked) ArmsUtils.getColor(mContext, R.color.public_theme_color) else ArmsUtils.getColor(mContext, R.color.public_color_333333))
            }
        }
    }

    /**
     * The lookup is installed only if the layout manager is already a GridLayoutManager when the
     * adapter is attached. With any other layout manager, or a grid set after attaching, nothing
     * is changed here.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        (recyclerView.layoutManager as? GridLayoutManager)?.run {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Types 1, 4 and 5 take four spans and every other type takes one. With a span
                // count of four, titles, model rows and type-5 rows fill a whole line, while
                // choices and type-6 rows sit four to a line.
                override fun getSpanSize(position: Int): Int {
                    // 设置子条目的跨度，默认是1格
                    return if (getItemViewType(position) == 1 || getItemViewType(position) == 4 || getItemViewType(position) == 5) 4 else 1
                }
            }
        }
    }

    companion object
}
