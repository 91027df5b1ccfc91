// Stands in for the Kotlin Android Extensions output (kotlinx.android.synthetic) for layout activity_choose_car: only the ids the Kotlin code uses.
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.activity_choose_car

import com.galrimex.autocode.R

/**
 * Fresh findViewById per read; the plugin caches.
 */
val android.app.Activity.public_title_bar: com.wuhenzhizao.titlebar.widget.CommonTitleBar
    get() = findViewById<com.wuhenzhizao.titlebar.widget.CommonTitleBar>(R.id.public_title_bar)
