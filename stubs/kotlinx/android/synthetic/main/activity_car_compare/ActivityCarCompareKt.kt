// Stands in for the Kotlin Android Extensions output (kotlinx.android.synthetic) for layout activity_car_compare: only the ids the Kotlin code uses.
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.activity_car_compare

import com.galrimex.autocode.R

/**
 * Each read repeats findViewById, unlike the plugin's cache.
 */
val android.app.Activity.mBtHideSame: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mBtHideSame)

val android.app.Activity.mRecyclerView: android.support.v7.widget.RecyclerView
    get() = findViewById<android.support.v7.widget.RecyclerView>(R.id.mRecyclerView)

val android.app.Activity.mTitleRecyclerView: android.support.v7.widget.RecyclerView
    get() = findViewById<android.support.v7.widget.RecyclerView>(R.id.mTitleRecyclerView)
