// Stands in for the Kotlin Android Extensions output (kotlinx.android.synthetic) for layout activity_store_detail: only the ids the Kotlin code uses.
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.activity_store_detail

import com.galrimex.autocode.R

/**
 * Calls findViewById on every read, where the plugin caches views inside the Activity.
 */
val android.app.Activity.iv_1: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.iv_1)

val android.app.Activity.iv_2: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.iv_2)

val android.app.Activity.iv_3: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.iv_3)

val android.app.Activity.ll_img: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.ll_img)

val android.app.Activity.mBanner: com.youth.banner.Banner
    get() = findViewById<com.youth.banner.Banner>(R.id.mBanner)

val android.app.Activity.mBtBuyCar: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mBtBuyCar)

val android.app.Activity.mBtCalculator: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mBtCalculator)

val android.app.Activity.mBtConfig: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mBtConfig)

val android.app.Activity.mBtDealer: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mBtDealer)

val android.app.Activity.mBtFavorite: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mBtFavorite)

val android.app.Activity.mBtHighlights: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mBtHighlights)

val android.app.Activity.mBtInquiry: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mBtInquiry)

val android.app.Activity.mBtModelCompare: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mBtModelCompare)

val android.app.Activity.mBtPhone: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mBtPhone)

val android.app.Activity.mBtReservation: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mBtReservation)

val android.app.Activity.mEnsureRecyclerView: android.support.v7.widget.RecyclerView
    get() = findViewById<android.support.v7.widget.RecyclerView>(R.id.mEnsureRecyclerView)

val android.app.Activity.mFAQRecyclerView: android.support.v7.widget.RecyclerView
    get() = findViewById<android.support.v7.widget.RecyclerView>(R.id.mFAQRecyclerView)

val android.app.Activity.mGroupBuy1: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.mGroupBuy1)

val android.app.Activity.mGroupBuy2: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.mGroupBuy2)

val android.app.Activity.mGroupBuyDesc: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mGroupBuyDesc)

val android.app.Activity.mIvComUserImg: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.mIvComUserImg)

val android.app.Activity.mIvDealerCoverImg: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.mIvDealerCoverImg)

val android.app.Activity.mLLActivity: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.mLLActivity)

val android.app.Activity.mRbStarLevel: android.widget.RatingBar
    get() = findViewById<android.widget.RatingBar>(R.id.mRbStarLevel)

val android.app.Activity.mTvAddress: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvAddress)

val android.app.Activity.mTvBuyerNum: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvBuyerNum)

val android.app.Activity.mTvCity: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvCity)

val android.app.Activity.mTvColor: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvColor)

val android.app.Activity.mTvComDetail: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvComDetail)

val android.app.Activity.mTvComUserName: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvComUserName)

val android.app.Activity.mTvCommentNum: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvCommentNum)

val android.app.Activity.mTvCommodityName: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvCommodityName)

val android.app.Activity.mTvCountdownTime: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvCountdownTime)

val android.app.Activity.mTvCurrentPrice: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvCurrentPrice)

val android.app.Activity.mTvDealerCate: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvDealerCate)

val android.app.Activity.mTvDealerName: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvDealerName)

val android.app.Activity.mTvDistance: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvDistance)

val android.app.Activity.mTvPlatformPrice: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvPlatformPrice)

val android.app.Activity.mTvPrice: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvPrice)

val android.app.Activity.mTvStarLevel: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvStarLevel)

val android.app.Activity.mTvSupplySourceVal: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvSupplySourceVal)

val android.app.Activity.mVgComment: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.mVgComment)

val android.app.Activity.public_title_bar: com.wuhenzhizao.titlebar.widget.CommonTitleBar
    get() = findViewById<com.wuhenzhizao.titlebar.widget.CommonTitleBar>(R.id.public_title_bar)
