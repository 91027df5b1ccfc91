// Stands in for the Kotlin Android Extensions output (kotlinx.android.synthetic) for layout activity_gallery: only the ids the Kotlin code uses.
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.activity_gallery

import com.galrimex.autocode.R

/**
 * Calls findViewById on every read, where the plugin caches views inside the Activity.
 */
val android.app.Activity.mTvIndex: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvIndex)

val android.app.Activity.mTvSava: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvSava)

val android.app.Activity.mVpGallery: android.support.v4.view.ViewPager
    get() = findViewById<android.support.v4.view.ViewPager>(R.id.mVpGallery)
