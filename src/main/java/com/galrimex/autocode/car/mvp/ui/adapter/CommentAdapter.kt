/*
 * Binds a comment row: blurred avatar, author, time, text, like and reply counts, up to three
 * images and a preview of the first reply. Taps on the like count and on each image slot go to the
 * adapter's child-click listener. Sections are shown or hidden on every bind because rows are
 * recycled.
 */
package com.galrimex.autocode.car.mvp.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.mvp.model.entity.CommentDto
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import me.jessyan.armscomponent.commonsdk.ext.loadBlurredImage
import me.jessyan.armscomponent.commonsdk.ext.loadCenterCropImage
import me.jessyan.armscomponent.commonsdk.utils.DateUtil
import java.util.Date

class CommentAdapter : BaseQuickAdapter<CommentDto, BaseViewHolder>(R.layout.car_item_comment) {

    override fun convert(helper: BaseViewHolder, item: CommentDto) {
        convertItem(helper, item)
    }

    protected fun convertItem(helper: BaseViewHolder, item: CommentDto) {
        val ivPicFile = helper.getView<ImageView>(R.id.iv_picFile)
        ivPicFile.loadBlurredImage(item.comUserImg, R.drawable.public_def_head)
        // When comType is 2 the row shows toUserName instead of comUserName. The image strip and
        // the reply block are gone unless their lists hold at least one entry.
        helper.setText(R.id.tv_comUserName, if (item.comType != null && item.comType == 2) item.toUserName else item.comUserName)
                .setText(R.id.tv_time, DateUtil.format(Date(item.commentTime), ""))
                .setText(R.id.tv_comDetail, item.comDetail)
                .setText(R.id.tv_thumb_num, item.comLikeCount.toString())
                .setText(R.id.tv_comment_num, item.comCount.toString())
                .setGone(R.id.ll_img, item.commentImgs != null && !item.commentImgs.isEmpty())
                .setGone(R.id.ll_reply, item.subComments != null && !item.subComments.isEmpty())
                .addOnClickListener(R.id.tv_thumb_num)
                .addOnClickListener(R.id.iv_1)
                .addOnClickListener(R.id.iv_2)
                .addOnClickListener(R.id.iv_3)
        // Only the first sub-comment is previewed. Its merchant badge shows when its own comType
        // is 2 and is otherwise invisible, keeping its space.
        if (item.subComments != null && !item.subComments.isEmpty()) {
            item.subComments.get(0).run {
                val ivMerchantHead = helper.getView<ImageView>(R.id.iv_merchantHead)
                ivMerchantHead.loadBlurredImage(comUserImg, R.drawable.public_def_head)
                helper.setText(R.id.tv_merchantName, comUserName)
                        .setText(R.id.tv_tv_merchantcommentTime, DateUtil.format(Date(commentTime), ""))
                        .setText(R.id.tv_merchantcomDetail, comDetail)
                        .setVisible(R.id.iv_is_merchant, comType != null && comType == 2)
            }

        }

        // The like icon switches to its pressed drawable when isThumb is true and sits on the left
        // of the count.
        helper.getView<TextView>(R.id.tv_thumb_num).setCompoundDrawablesWithIntrinsicBounds(if (item.isThumb) R.drawable.carbeauty_icon_like_pre else R.drawable.carbeauty_icon_like, 0, 0, 0)

        // All three slots are first made invisible so a recycled row never shows an earlier
        // comment's images. Then one slot is shown per image: two images show iv_1 and iv_2 and
        // leave iv_3 invisible, and any images past the third are not shown.
        helper.setVisible(R.id.iv_1, false)
                .setVisible(R.id.iv_2, false)
                .setVisible(R.id.iv_3, false)
        if (item.commentImgs != null) {
            if (item.commentImgs.size > 0) {
                helper.setVisible(R.id.iv_1, true)
                (helper.getView(R.id.iv_1) as ImageView).loadCenterCropImage(item.commentImgs[0])
            }
            if (item.commentImgs.size > 1) {
                helper.setVisible(R.id.iv_2, true)
                (helper.getView(R.id.iv_2) as ImageView).loadCenterCropImage(item.commentImgs[1])
            }
            if (item.commentImgs.size > 2) {
                helper.setVisible(R.id.iv_3, true)
                (helper.getView(R.id.iv_3) as ImageView).loadCenterCropImage(item.commentImgs[2])
            }
        }
    }
}
