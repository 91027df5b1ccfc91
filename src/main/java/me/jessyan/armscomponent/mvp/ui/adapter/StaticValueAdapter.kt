/*
 * Fills each row of the item_text layout with an entry's name; BaseQuickAdapter calls convert for
 * every row it binds.
 */
package me.jessyan.armscomponent.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import me.jessyan.armscomponent.commonservice.R
import me.jessyan.armscomponent.mvp.model.entity.StaticValueEntity

/**
 * The list of values to choose from, one name a row.
 */
class StaticValueAdapter : BaseQuickAdapter<StaticValueEntity, BaseViewHolder>(R.layout.item_text) {

    override fun convert(helper: BaseViewHolder, item: StaticValueEntity) {
        helper.setText(R.id.content, item.name)
    }
}
