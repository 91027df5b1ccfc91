// Stands in for the Kotlin Android Extensions output (kotlinx.android.synthetic) for layout activity_login: only the ids the Kotlin code uses.
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.activity_login

import com.galrimex.autocode.R

/**
 * Calls findViewById on every read, where the plugin caches views inside the Activity.
 */
val android.app.Activity.mBtLoginProtocol: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mBtLoginProtocol)

val android.app.Activity.mBtPrivacyPolicy: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mBtPrivacyPolicy)

val android.app.Activity.mBtWeChat: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mBtWeChat)

val android.app.Activity.mInviteCode: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.mInviteCode)

val android.app.Activity.mLogin: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.mLogin)

val android.app.Activity.mMoblie: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.mMoblie)

val android.app.Activity.mVerifyButton: com.galrimex.autocode.widget.VerifyButton
    get() = findViewById<com.galrimex.autocode.widget.VerifyButton>(R.id.mVerifyButton)

val android.app.Activity.mVerifyCode: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.mVerifyCode)
