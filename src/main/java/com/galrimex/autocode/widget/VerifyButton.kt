/*
 * A verification-code button that starts counting down when requestSendVerifyNumber is called. It
 * fires the registered callback, then ticks once per second on a Handler, showing the remaining
 * seconds in a grey, disabled style. When the count reaches zero, resetCounter restores the theme
 * colours, re-enables the button and sets mCount back to 60. removeRunable cancels any pending
 * tick.
 */
package com.galrimex.autocode.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import com.galrimex.autocode.R
import com.coorchice.library.SuperTextView

/**
 * 描述：带有验证码计数效果的按钮
 */
@Suppress("DEPRECATION")
class VerifyButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SuperTextView(context, attrs, defStyleAttr) {

    private var mOnVerifyBtnClick: OnVerifyBtnClick? = null
    /**
     * Seconds left. The first tick displays 60 and the last displays 0, so a full run is 61 ticks
     * spanning about 60 seconds.
     */
    private var mCount = 60

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the view.
     */
    private val mHandler = Handler()

    init {
        text = "获取验证码"
        isEnabled = true
        setTextColor(context.resources.getColor(R.color.public_theme_color))
        setStrokeColor(context.resources.getColor(R.color.public_theme_color))
    }

    @SuppressLint("SetTextI18n")
    private val countDown = object : Runnable {
        // Each tick redraws the disabled look. It then either reschedules itself one second later
        // and decrements, or resets once mCount is 0. For example, with mCount at 1 it shows "1s",
        // reschedules and drops to 0; the next tick shows "0s" before resetCounter replaces the
        // text.
        override fun run() {
            text = "${mCount}s后重试"
            setTextColor(context.resources.getColor(R.color.public_color_CCCCCC))
            setStrokeColor(context.resources.getColor(R.color.public_color_CCCCCC))
            isEnabled = false
            if (mCount > 0) {
                mHandler.postDelayed(this, 1000)
                mCount--
            } else {
                resetCounter()
            }
        }
    }

    fun requestSendVerifyNumber() {
        // Posting with zero delay queues the first tick on the handler instead of running it
        // inline. The listener is then notified.
        mHandler.postDelayed(countDown, 0)
        mOnVerifyBtnClick?.onClick()
    }

    fun removeRunable() {
        mHandler.removeCallbacks(countDown)
    }

    /**
     * Uses the first argument as the label only if one is passed and it is non-empty. countDown
     * passes none, so the retry label appears.
     */
    private fun resetCounter(vararg strings: String) {
        if (strings.isNotEmpty() && "" != strings[0]) {
            text = strings[0]
        } else {
            text = "重获验证码"
        }
        isEnabled = true
        setTextColor(context.resources.getColor(R.color.public_theme_color))
        setStrokeColor(context.resources.getColor(R.color.public_theme_color))
        mCount = 60
    }

    fun setOnVerifyBtnClick(onVerifyBtnClick: OnVerifyBtnClick) {
        mOnVerifyBtnClick = onVerifyBtnClick
    }

    interface OnVerifyBtnClick {
        fun onClick()
    }
}
