// Stands in for the Kotlin Android Extensions output (kotlinx.android.synthetic) for layout activity_car_compare_choose: only the ids the Kotlin code uses.
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.activity_car_compare_choose

import com.galrimex.autocode.R

/**
 * Each read repeats findViewById, while the plugin caches views.
 */
val android.app.Activity.mAction: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mAction)

val android.app.Activity.mAddCar: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mAddCar)

val android.app.Activity.mRecyclerView: android.support.v7.widget.RecyclerView
    get() = findViewById<android.support.v7.widget.RecyclerView>(R.id.mRecyclerView)

val android.app.Activity.public_title_bar: com.wuhenzhizao.titlebar.widget.CommonTitleBar
    get() = findViewById<com.wuhenzhizao.titlebar.widget.CommonTitleBar>(R.id.public_title_bar)
