// Stands in for the Kotlin Android Extensions output (kotlinx.android.synthetic) for layout activity_comment_detail: only the ids the Kotlin code uses.
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.activity_comment_detail

import com.galrimex.autocode.R

/**
 * Every property here runs findViewById on each read. The Kotlin Android Extensions plugin caches
 * each view it finds per activity, so repeated reads while filling in a comment cost more here
 * than with the plugin.
 */
val android.app.Activity.iv_1: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.iv_1)

val android.app.Activity.iv_2: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.iv_2)

val android.app.Activity.iv_3: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.iv_3)

val android.app.Activity.iv_picFile: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.iv_picFile)

val android.app.Activity.ll_empty: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.ll_empty)

val android.app.Activity.ll_img: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.ll_img)

val android.app.Activity.mEtComment: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.mEtComment)

val android.app.Activity.mLlComment: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.mLlComment)

val android.app.Activity.mPanelLayout: cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout
    get() = findViewById<cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout>(R.id.mPanelLayout)

val android.app.Activity.mRecyclerView: android.support.v7.widget.RecyclerView
    get() = findViewById<android.support.v7.widget.RecyclerView>(R.id.mRecyclerView)

val android.app.Activity.mReply: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mReply)

val android.app.Activity.mSend: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mSend)

val android.app.Activity.mSmartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.mSmartRefreshLayout)

val android.app.Activity.ratingbar_attitude: android.widget.RatingBar
    get() = findViewById<android.widget.RatingBar>(R.id.ratingbar_attitude)

val android.app.Activity.tv_comUserName: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_comUserName)

val android.app.Activity.tv_comment: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_comment)

val android.app.Activity.tv_commentTime: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_commentTime)
