/*
 * Shared click handler that opens the /app/login route through ARouter with IS_RELOGIN set to
 * true; the clicked view is ignored.
 */
package me.jessyan.armscomponent.commonsdk.core

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal class LoginClickListener : View.OnClickListener {
    companion object {
        val instance = LoginClickListener()
    }

    override fun onClick(v: View?) {
        ARouter.getInstance().build("/app/login").withBoolean("IS_RELOGIN", true).navigation()
    }
}
