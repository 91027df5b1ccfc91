/*
 * Binds FeatureInfoDto entries into a ranked article list: thumbnail, title, author, a count
 * chosen by mode, a relative publish time and a rank marker taken from the row position. convert
 * delegates to convertItem, which relies on formatPublishTime for the time text.
 */
package com.galrimex.autocode.mvp.ui.adapter

import android.text.TextUtils
import com.galrimex.autocode.R
import com.galrimex.autocode.mvp.model.entity.FeatureInfoDto
import com.galrimex.autocode.utils.DateUtils
import com.galrimex.autocode.utils.ImageLoader2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * A mode of 2 shows page views; any other value shows the comment count.
 */
class ArticlesRanksAdapter(private val mode: Int) :
        BaseQuickAdapter<FeatureInfoDto, BaseViewHolder>(R.layout.item_articles_ranks) {

    public override fun convert(helper: BaseViewHolder?, item: FeatureInfoDto?) {
        convertItem(helper!!, item!!)
    }

    protected fun convertItem(helper: BaseViewHolder, item: FeatureInfoDto) {
        // The first entry of images is used only when imgFile is empty and images is non-empty;
        // otherwise imgFile is passed even if it is empty.
        ImageLoader2.loadRoundedImage(
                mContext,
                if (TextUtils.isEmpty(item.imgFile) && item.images != null && item.images.size > 0)
                    item.images[0]
                else item.imgFile,
                helper.getView(R.id.iv_img), R.drawable.default_img2
        )

        // Positions 0 to 2 show a medal icon and hide the number; from position 3 on, the text
        // rank shows position plus one, e.g. position 3 shows "4".
        helper
                .setText(R.id.tv_title, item.title)
                .setText(R.id.tv_author, item.author)
                .setText(R.id.tv_pageView, if (mode == 2) "${item.pageView}浏览" else "${item.commentNum}评论")
                .setText(R.id.tv_showtime, formatPublishTime(item.publishTime))
                .setText(R.id.tv_rank, "${helper.adapterPosition + 1}")
                .setVisible(R.id.tv_rank, helper.adapterPosition > 2)
                .setVisible(R.id.iv_rank, helper.adapterPosition <= 2)
                .setImageResource(R.id.iv_rank,
                        when {
                            helper.adapterPosition == 0 -> R.drawable.icon_ranks_1
                            helper.adapterPosition == 1 -> R.drawable.icon_ranks_2
                            else -> R.drawable.icon_ranks_3
                        })
    }

    /**
     * Turns a date string into a relative label based on elapsed seconds; an unparseable string
     * also yields 刚刚.
     */
    private fun formatPublishTime(s: String): String {
        val date = DateUtils.parseAnyDate(s)
        if (date != null) {
            // A publish time in the future gives a negative difference, which falls into the first
            // branch.
            val baseTime = (System.currentTimeMillis() - date.time) / 1000
            return when {
                baseTime < 60 -> "刚刚"
                // Integer division truncates, e.g. 150 seconds gives 150 / 60 = 2 minutes.
                baseTime < 60 * 60 -> "${baseTime.toInt() / 60}分钟前"
                baseTime < 60 * 60 * 24 -> "${baseTime.toInt() / 60 / 60}小时前"
                else -> DateUtils.formatPattern(date, "MM-dd")
            }
        } else {
            return "刚刚"
        }
    }
}
