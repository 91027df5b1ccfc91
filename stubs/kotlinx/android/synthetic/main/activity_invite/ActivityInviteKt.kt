// Stands in for the Kotlin Android Extensions output (kotlinx.android.synthetic) for layout activity_invite: only the ids the Kotlin code uses.
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.activity_invite

import com.galrimex.autocode.R

/**
 * Calls findViewById on every read, where the plugin caches views inside the Activity.
 */
val android.app.Activity.mBtInvite: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mBtInvite)

val android.app.Activity.mTvInviteCode: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvInviteCode)
