/*
 * Binds one reply row with a blurred avatar that falls back to a default head, the author name,
 * the time and the text.
 */
package com.galrimex.autocode.car.mvp.ui.adapter

import android.widget.ImageView
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.mvp.model.entity.CommentDto
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import me.jessyan.armscomponent.commonsdk.ext.loadBlurredImage
import me.jessyan.armscomponent.commonsdk.utils.DateUtil
import java.util.Date

class CommentSubAdapter : BaseQuickAdapter<CommentDto, BaseViewHolder>(R.layout.item_evaluation_sub) {

    override fun convert(helper: BaseViewHolder, item: CommentDto) {
        convertItem(helper, item)
    }

    protected fun convertItem(helper: BaseViewHolder, item: CommentDto) {

        val ivHead = helper.getView<ImageView>(R.id.iv_head)
        ivHead.loadBlurredImage(item.comUserImg, R.drawable.public_def_head)
        // The merchant badge is visible only when comType is 2. Otherwise it is made invisible, so
        // it still takes its space in the layout.
        helper.setText(R.id.tv_comUserName,item.comUserName)
                .setText(R.id.tv_commentTime,DateUtil.format(Date(item.commentTime),""))
                .setText(R.id.tv_comDetail,item.comDetail)
                .setVisible(R.id.iv_is_merchant,item.comType!= null && item.comType == 2)
    }
}
