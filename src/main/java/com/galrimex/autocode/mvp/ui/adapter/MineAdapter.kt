/*
 * Renders a two-level menu. Group entries host a nested RecyclerView whose adapter is a fresh
 * MineAdapter filled with the group's sub-functions, while function entries show an icon and a
 * name. The nested adapter copies this adapter's click listener, so taps on sub-functions reach
 * the same handler.
 */
package com.galrimex.autocode.mvp.ui.adapter

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.galrimex.autocode.R
import com.galrimex.autocode.mvp.model.entity.MineFunctionEntity
import com.galrimex.autocode.mvp.model.entity.MineGroupEntity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Starts with no data; the list is supplied later through setNewData.
 */
class MineAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    companion object {}

    init {
        // item types: 1 = group, 2 = horizontal function, 3 = vertical function
        addItemType(1, R.layout.item_mine_gronp)
        addItemType(2, R.layout.item_mine_func_h)
        addItemType(3, R.layout.item_mine_func_v)
    }

    public override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        convertItem(helper!!, item!!)
    }

    protected fun convertItem(helper: BaseViewHolder, item: MultiItemEntity) {
        // Entities that are neither groups nor functions are left unbound.
        when (item) {
            is MineGroupEntity -> {
                helper.getView<RecyclerView>(com.galrimex.autocode.R.id.mRecyclerView)?.run {
                    // An orientationMode of 0 gives a four-column grid; any other value gives a
                    // vertical list.
                    layoutManager = if (item.orientationMode == 0)
                        GridLayoutManager(mContext, 4)
                    else LinearLayoutManager(mContext)
                    // A new nested adapter is built on every bind of a group row. The listener is
                    // copied at that moment, so one set later is not seen by groups that are
                    // already bound.
                    adapter = MineAdapter().apply {
                        onItemClickListener = this@MineAdapter.onItemClickListener
                        setNewData(item.subFunction)
                    }
                }
                helper.setText(R.id.tv_group_name, item.groupName)
            }
            is MineFunctionEntity -> helper.setImageResource(R.id.iv_img, item.res).setText(R.id.tv_name, item.name)
        }
    }
}
