package me.jessyan.armscomponent.ext

import android.graphics.Color
import com.mylhyl.circledialog.a.b
import com.mylhyl.circledialog.params.DialogParams

/**
 * Shared dialog look: white background with the value 0 for field k.
 */
internal object DialogStyle : b {
    override fun a(params: DialogParams) {
        params.j = Color.WHITE
        params.k = 0
    }
}
