/*
 * Declares a view-only contract with callbacks for bind success and a sent verify code.
 */
package com.galrimex.autocode.mvp.contract

import com.jess.arms.mvp.IView

interface SimpleContract {
    interface SimpleView : IView {
        fun onBindSuccess()
        fun onSendVerifyCodeSuccess()
    }
}
