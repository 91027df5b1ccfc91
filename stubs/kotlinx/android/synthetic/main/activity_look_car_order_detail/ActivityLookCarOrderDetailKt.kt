// Stands in for the Kotlin Android Extensions output (kotlinx.android.synthetic) for layout activity_look_car_order_detail: only the ids the Kotlin code uses.
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.activity_look_car_order_detail

import com.galrimex.autocode.R

/**
 * Calls findViewById on every read, where the plugin caches views inside the Activity.
 */
val android.app.Activity.mBtCancel: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mBtCancel)

val android.app.Activity.mBtGps: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mBtGps)

val android.app.Activity.mIvCommCoverImg: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.mIvCommCoverImg)

val android.app.Activity.mIvOrVerifCode: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.mIvOrVerifCode)

val android.app.Activity.mLlOrVerifCode: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.mLlOrVerifCode)

val android.app.Activity.mOrContact: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mOrContact)

val android.app.Activity.mOrMobile: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mOrMobile)

val android.app.Activity.mOrNo: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mOrNo)

val android.app.Activity.mPayAmount: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mPayAmount)

val android.app.Activity.mReason: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.mReason)

val android.app.Activity.mTvAddress: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvAddress)

val android.app.Activity.mTvArrivalTime: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvArrivalTime)

val android.app.Activity.mTvComOrRemark: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvComOrRemark)

val android.app.Activity.mTvCommodityDesc: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvCommodityDesc)

val android.app.Activity.mTvCommodityName: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvCommodityName)

val android.app.Activity.mTvDistance: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvDistance)

val android.app.Activity.mTvMerchantName: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvMerchantName)

val android.app.Activity.mTvOrVerifCode: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvOrVerifCode)

val android.app.Activity.mUserOrRemark: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mUserOrRemark)
