// Stands in for the Kotlin Android Extensions output (kotlinx.android.synthetic) for layout activity_balance: only the ids the Kotlin code uses.
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.activity_balance

import com.galrimex.autocode.R

/**
 * Each access repeats findViewById, while the Kotlin Android Extensions plugin caches views per
 * activity.
 */
val android.app.Activity.mBtBalanceLog: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mBtBalanceLog)

val android.app.Activity.mBtWithdrawCash: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mBtWithdrawCash)

val android.app.Activity.mRecyclerView: android.support.v7.widget.RecyclerView
    get() = findViewById<android.support.v7.widget.RecyclerView>(R.id.mRecyclerView)

val android.app.Activity.mSmartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.mSmartRefreshLayout)

val android.app.Activity.mTvBalance: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvBalance)

val android.app.Activity.mTvLimit: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvLimit)
