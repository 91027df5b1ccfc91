/*
 * Gives a CircleDialog a white background with square corners (radius 0); showContactDialog
 * applies it to the whole dialog.
 */
package me.jessyan.armscomponent.ext

import android.graphics.Color
import com.mylhyl.circledialog.callback.ConfigDialog
import com.mylhyl.circledialog.params.DialogParams

internal object DialogStyle : ConfigDialog {
    override fun onConfig(params: DialogParams) {
        params.backgroundColor = Color.WHITE
        params.radius = 0
    }
}
