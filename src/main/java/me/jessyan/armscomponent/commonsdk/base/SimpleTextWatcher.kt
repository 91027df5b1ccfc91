/*
 * Gives empty afterTextChanged and beforeTextChanged bodies, so subclasses only implement
 * onTextChanged.
 */
package me.jessyan.armscomponent.commonsdk.base

import android.text.Editable
import android.text.TextWatcher

abstract class SimpleTextWatcher : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
}
