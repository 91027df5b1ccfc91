/*
 * Click listener used by pickImages' permission dialog; tapping it opens this app's system details
 * settings page.
 */
package me.jessyan.armscomponent.commonsdk.ext

import android.view.View
import com.blankj.utilcode.util.PermissionUtils

internal object CameraSettingsRedirectClick: View.OnClickListener {
    override fun onClick(v: View?) {
        PermissionUtils.launchAppDetailsSettings()
    }

}
