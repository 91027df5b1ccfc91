// Stands in for the Kotlin Android Extensions output (kotlinx.android.synthetic) for layout activity_bind_other_login: only the ids the Kotlin code uses.
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.activity_bind_other_login

import com.galrimex.autocode.R

/**
 * Each read looks the view up again, while the Kotlin Android Extensions plugin caches found views
 * per activity.
 */
val android.app.Activity.mInviteCode: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.mInviteCode)

val android.app.Activity.mIvHeadImg: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.mIvHeadImg)

val android.app.Activity.mLogin: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.mLogin)

val android.app.Activity.mMoblie: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.mMoblie)

val android.app.Activity.mTvNickName: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mTvNickName)

val android.app.Activity.mVerifyButton: com.galrimex.autocode.widget.VerifyButton
    get() = findViewById<com.galrimex.autocode.widget.VerifyButton>(R.id.mVerifyButton)

val android.app.Activity.mVerifyCode: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.mVerifyCode)
