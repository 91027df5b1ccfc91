// Stands in for the Kotlin Android Extensions output (kotlinx.android.synthetic) for layout fragment_home_child: only the ids the Kotlin code uses.
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_home_child

import com.galrimex.autocode.R

/**
 * Throws if the Fragment has no view yet, where the plugin yields null.
 */
val android.support.v4.app.Fragment.mIvDiary: android.widget.ImageView
    get() = view!!.findViewById<android.widget.ImageView>(R.id.mIvDiary)

val android.support.v4.app.Fragment.mIvTop: android.widget.ImageView
    get() = view!!.findViewById<android.widget.ImageView>(R.id.mIvTop)

val android.support.v4.app.Fragment.mPulishNote: android.widget.ImageView
    get() = view!!.findViewById<android.widget.ImageView>(R.id.mPulishNote)

val android.support.v4.app.Fragment.mRecyclerView: android.support.v7.widget.RecyclerView
    get() = view!!.findViewById<android.support.v7.widget.RecyclerView>(R.id.mRecyclerView)

val android.support.v4.app.Fragment.mSmartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = view!!.findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.mSmartRefreshLayout)
