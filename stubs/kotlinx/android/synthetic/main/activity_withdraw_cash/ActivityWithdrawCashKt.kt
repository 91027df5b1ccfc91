// Stands in for the Kotlin Android Extensions output (kotlinx.android.synthetic) for layout activity_withdraw_cash: only the ids the Kotlin code uses.
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.activity_withdraw_cash

import com.galrimex.autocode.R

/**
 * Calls findViewById on every read, where the plugin caches views inside the Activity.
 */
val android.app.Activity.mBtSubmit: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mBtSubmit)

val android.app.Activity.mEtBankMobile: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.mEtBankMobile)

val android.app.Activity.mEtBankNo: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.mEtBankNo)

val android.app.Activity.mEtCardOwner: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.mEtCardOwner)

val android.app.Activity.mEtCardType: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.mEtCardType)

val android.app.Activity.mEtCash: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.mEtCash)

val android.app.Activity.mEtIdNum: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.mEtIdNum)

val android.app.Activity.mTvBalance: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvBalance)

val android.app.Activity.mTvMinMoney: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvMinMoney)
