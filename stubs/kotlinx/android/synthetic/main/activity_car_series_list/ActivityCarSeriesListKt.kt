// Stands in for the Kotlin Android Extensions output (kotlinx.android.synthetic) for layout activity_car_series_list: only the ids the Kotlin code uses.
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.activity_car_series_list

import com.galrimex.autocode.R

/**
 * Each read repeats findViewById, unlike the plugin's cache.
 */
val android.app.Activity.mRecyclerView: android.support.v7.widget.RecyclerView
    get() = findViewById<android.support.v7.widget.RecyclerView>(R.id.mRecyclerView)

val android.app.Activity.mSmartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.mSmartRefreshLayout)
