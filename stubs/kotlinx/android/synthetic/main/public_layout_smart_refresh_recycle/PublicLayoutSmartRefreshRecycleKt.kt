// Stands in for the Kotlin Android Extensions output (kotlinx.android.synthetic) for layout public_layout_smart_refresh_recycle: only the ids the Kotlin code uses.
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.public_layout_smart_refresh_recycle

import com.galrimex.autocode.R

/**
 * Throws if the Fragment has no view yet, where the plugin yields null.
 */
val android.support.v4.app.Fragment.mRecyclerView: android.support.v7.widget.RecyclerView
    get() = view!!.findViewById<android.support.v7.widget.RecyclerView>(R.id.mRecyclerView)

val android.support.v4.app.Fragment.mSmartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = view!!.findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.mSmartRefreshLayout)
