// Stands in for the Kotlin Android Extensions output (kotlinx.android.synthetic) for layout activity_pay: only the ids the Kotlin code uses.
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.activity_pay

import com.galrimex.autocode.R

/**
 * Calls findViewById on every read, where the plugin caches views inside the Activity.
 */
val android.app.Activity.mAliPay: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.mAliPay)

val android.app.Activity.mCbAliPay: android.widget.CheckBox
    get() = findViewById<android.widget.CheckBox>(R.id.mCbAliPay)

val android.app.Activity.mCbWxPay: android.widget.CheckBox
    get() = findViewById<android.widget.CheckBox>(R.id.mCbWxPay)

val android.app.Activity.mGoPay: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mGoPay)

val android.app.Activity.mMoney: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mMoney)

val android.app.Activity.mWxPay: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.mWxPay)
