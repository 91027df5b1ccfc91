/*
 * Shared click handler that opens the /app/main route through ARouter, then posts 0 on the
 * EventBus tag CHANGE_MAIN_POSITION.
 */
package me.jessyan.armscomponent.commonsdk.core

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import org.simple.eventbus.EventBus

internal class MainClickListener : View.OnClickListener {
    companion object {
        val instance = MainClickListener()
    }

    override fun onClick(v: View?) {
        ARouter.getInstance().build("/app/main").navigation()
        // Posted after navigation is requested, so subscribers on this tag receive position 0.
        EventBus.getDefault().post(0, "CHANGE_MAIN_POSITION")
    }
}
