package me.jessyan.armscomponent.ext

import android.graphics.Color
import com.mylhyl.circledialog.a.a_2
import com.mylhyl.circledialog.params.ButtonParams

/**
 * Shared button look for dialogs: one field set to a fixed colour, another white.
 */
internal object ButtonStyle : a_2 {

    override fun a(params: ButtonParams) {
        params.e = Color.parseColor("#FF5A3A")
        params.b_3 = Color.WHITE
    }
}
