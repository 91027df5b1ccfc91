// Stands in for the Kotlin Android Extensions output (kotlinx.android.synthetic) for layout activity_choose_model: only the ids the Kotlin code uses.
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.activity_choose_model

import com.galrimex.autocode.R

/**
 * Each read repeats findViewById, while the plugin caches views.
 */
val android.app.Activity.mIvLogo: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.mIvLogo)

val android.app.Activity.mRecyclerView: android.support.v7.widget.RecyclerView
    get() = findViewById<android.support.v7.widget.RecyclerView>(R.id.mRecyclerView)

val android.app.Activity.mTvPrice: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvPrice)

val android.app.Activity.mTvSeriesName: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvSeriesName)
