// Stands in for the Kotlin Android Extensions output (kotlinx.android.synthetic) for layout activity_buy_car_order: only the ids the Kotlin code uses.
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.activity_buy_car_order

import com.galrimex.autocode.R

/**
 * Every property here calls findViewById on each read, with no cache. The Kotlin Android
 * Extensions plugin instead stores each view it finds in a per-activity cache, so repeated reads
 * in a loop or bind method cost more here than in the plugin.
 */
val android.app.Activity.mBtChooseGoods: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mBtChooseGoods)

val android.app.Activity.mBtSubmit: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mBtSubmit)

val android.app.Activity.mCbPay: android.widget.CheckBox
    get() = findViewById<android.widget.CheckBox>(R.id.mCbPay)

val android.app.Activity.mContact: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.mContact)

val android.app.Activity.mDealerName: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mDealerName)

val android.app.Activity.mDeposit: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mDeposit)

val android.app.Activity.mDeposit2: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mDeposit2)

val android.app.Activity.mDepositDesc: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mDepositDesc)

val android.app.Activity.mInvoice: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mInvoice)

val android.app.Activity.mIvCoverImg: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.mIvCoverImg)

val android.app.Activity.mLlGoods: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.mLlGoods)

val android.app.Activity.mMobile: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.mMobile)

val android.app.Activity.mRemark: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.mRemark)

val android.app.Activity.mTvChooseGoods: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvChooseGoods)

val android.app.Activity.mTvCommodityName: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvCommodityName)

val android.app.Activity.mTvPrice: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvPrice)

val android.app.Activity.mTvStandardVal: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvStandardVal)

val android.app.Activity.mTvSupplySourceVal: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvSupplySourceVal)

val android.app.Activity.rg_sex: android.widget.RadioGroup
    get() = findViewById<android.widget.RadioGroup>(R.id.rg_sex)
