// Stands in for the Kotlin Android Extensions output (kotlinx.android.synthetic) for layout activity_dealer_detail: only the ids the Kotlin code uses.
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.activity_dealer_detail

import com.galrimex.autocode.R

/**
 * Calls findViewById on every read, where the plugin caches views inside the Activity.
 */
val android.app.Activity.mBrandRecyclerView: android.support.v7.widget.RecyclerView
    get() = findViewById<android.support.v7.widget.RecyclerView>(R.id.mBrandRecyclerView)

val android.app.Activity.mBtFavorite: com.coorchice.library.SuperTextView
    get() = findViewById<com.coorchice.library.SuperTextView>(R.id.mBtFavorite)

val android.app.Activity.mBtGps: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mBtGps)

val android.app.Activity.mBtPhone: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mBtPhone)

val android.app.Activity.mDealerImgRecyclerView: android.support.v7.widget.RecyclerView
    get() = findViewById<android.support.v7.widget.RecyclerView>(R.id.mDealerImgRecyclerView)

val android.app.Activity.mIvDealerCoverImg: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.mIvDealerCoverImg)

val android.app.Activity.mRbStarLevel: android.widget.RatingBar
    get() = findViewById<android.widget.RatingBar>(R.id.mRbStarLevel)

val android.app.Activity.mTvAddress: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvAddress)

val android.app.Activity.mTvDealerCate: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvDealerCate)

val android.app.Activity.mTvDealerName: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvDealerName)

val android.app.Activity.mTvDistance: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvDistance)

val android.app.Activity.mTvFavoriteNum: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvFavoriteNum)

val android.app.Activity.mTvStarLevel: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvStarLevel)
