/*
 * Styles a CircleDialog button with #FF5A3A text on a white background; showContactDialog applies
 * it to its cancel button.
 */
package me.jessyan.armscomponent.ext

import android.graphics.Color
import com.mylhyl.circledialog.callback.ConfigButton
import com.mylhyl.circledialog.params.ButtonParams

internal object ButtonStyle : ConfigButton {

    override fun onConfig(params: ButtonParams) {
        params.textColor = Color.parseColor("#FF5A3A")
        params.backgroundColor = Color.WHITE
    }
}
