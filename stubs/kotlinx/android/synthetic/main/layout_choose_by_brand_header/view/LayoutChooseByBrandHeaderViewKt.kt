// Stands in for the Kotlin Android Extensions output (kotlinx.android.synthetic) for layout layout_choose_by_brand_header: only the ids the Kotlin code uses.
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.layout_choose_by_brand_header.view

import com.galrimex.autocode.R

val android.view.View.mHotBrandRecyclerView: android.support.v7.widget.RecyclerView
    get() = findViewById<android.support.v7.widget.RecyclerView>(R.id.mHotBrandRecyclerView)

val android.view.View.mPTTM: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mPTTM)

val android.view.View.mRXCY: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mRXCY)

val android.view.View.mTSDZ: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTSDZ)

val android.view.View.mZXCY: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mZXCY)
