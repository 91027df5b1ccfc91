// Stands in for the Kotlin Android Extensions output (kotlinx.android.synthetic) for layout activity_car_model_choose: only the ids the Kotlin code uses.
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.activity_car_model_choose

import com.galrimex.autocode.R

/**
 * Uncached lookup per read, unlike the plugin.
 */
val android.app.Activity.mBtPk: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mBtPk)

val android.app.Activity.mPkCount: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mPkCount)
