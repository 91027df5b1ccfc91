// Stands in for the Kotlin Android Extensions output (kotlinx.android.synthetic) for layout activity_auto_port_money: only the ids the Kotlin code uses.
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.activity_auto_port_money

import com.galrimex.autocode.R

/**
 * Every read calls findViewById again, while the Kotlin Android Extensions plugin caches each view
 * it finds in an activity.
 */
val android.app.Activity.mBtExchange: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mBtExchange)

val android.app.Activity.mChart: com.github.mikephil.charting.charts.LineChart
    get() = findViewById<com.github.mikephil.charting.charts.LineChart>(R.id.mChart)

val android.app.Activity.mTvCurPoints: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvCurPoints)

val android.app.Activity.mTvPointRate: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvPointRate)

val android.app.Activity.mTvTodayPoints: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvTodayPoints)

val android.app.Activity.mTvTotalPoints: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvTotalPoints)
