/*
 * Lists plain strings in the car_ensure row, writing each into tv_text. convert casts every
 * element to String, so any other type throws.
 */
package com.galrimex.autocode.car.mvp.ui.adapter

import com.galrimex.autocode.car.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class EnsureAdapter : BaseQuickAdapter<Any,BaseViewHolder>(R.layout.car_ensure){

    override fun convert(helper: BaseViewHolder, item: Any?) {
        @Suppress("UNCHECKED_CAST")
        bindEnsureText(helper,item as String)
    }

    protected fun bindEnsureText(helper: BaseViewHolder,item: String){
        helper.setText(R.id.tv_text,item)
    }
}
