/*
 * Holds a nullable Activity and a nullable tag, each exposed through a read-only getter.
 */
package me.jessyan.armscomponent.commonsdk.model

import android.app.Activity

class ActivityHolder {

    private var activity: Activity? = null
    private var tag: String? = null

    fun getActivity(): Activity? {
        return this.activity
    }

    fun getTag(): String? {
        return tag
    }

}
