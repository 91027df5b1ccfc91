/*
 * Turns any throwable from a request into a short message shown as a toast. Host lookup and
 * timeout failures get fixed messages, HTTP errors are described by status code, JSON and parse
 * failures share one message, and a BaseException supplies its own message. A BaseException with
 * code 2 also removes five stored login keys, clears the push alias and shows a dialog over the
 * top activity. That dialog offers a return to main or a new login through the shared click
 * listeners.
 */
package me.jessyan.armscomponent.commonsdk.core

import android.content.Context
import android.net.ParseException
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import com.galrimex.push.PushManager
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.jess.arms.integration.AppManager
import com.mylhyl.circledialog.CircleDialog
import me.jessyan.armscomponent.commonsdk.R
import me.jessyan.armscomponent.commonsdk.ext.showToast
import me.jessyan.armscomponent.commonsdk.rx.BaseException
import me.jessyan.armscomponent.commonsdk.utils.SpUtils
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener
import org.json.JSONException
import retrofit2.HttpException
import timber.log.Timber
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ResponseErrorHandler : ResponseErrorListener {

    override fun handleResponseError(context: Context, t: Throwable) {
        Timber.tag("Catch-Error").i(t.message)
        // Default kept when no branch overrides it, for example for an IllegalStateException.
        var msg: String? = "请求失败,请稍后再试"
        when (t) {
            //网络错误
            is UnknownHostException -> {
                msg = "网络不可用"
            }
        //服务器超时
            is SocketTimeoutException -> {
                msg = "请求网络超时"
            }
            else -> {
                when (t) {
                //网络错误
                    is HttpException -> {
                        // An empty description leaves the default message in place.
                        val httpErrorMessage = describeHttpError(t)
                        if (!TextUtils.isEmpty(httpErrorMessage)) {
                            msg = httpErrorMessage
                        }
                    }
                //json解析错误,数据解析错误
                    is JsonIOException, is JsonParseException, is ParseException, is JSONException -> {
                        msg = "数据解析错误"
                    }
                //服务器返回的错误
                    is BaseException -> {
                        // May be null; the check below then falls back to the net_error string
                        // resource.
                        msg = t.errorMessage
                        // code 2: the login has expired, clear the stored user and ask to log in again
                        if (t.code == 2) {
                            SpUtils.remove("CUserAccount")
                            SpUtils.remove("CUserId")
                            SpUtils.remove("CUserIsLogin")
                            SpUtils.remove("CUserInfo")
                            SpUtils.remove("CToken")
                            PushManager.clearAlias(context)
                            // Cancel uses MainClickListener and confirm uses LoginClickListener;
                            // the back key and outside touches cannot dismiss it, and the toast
                            // below is still shown.
                            CircleDialog.Builder().setTitle("您的登录信息已失效").setNegative("取消", MainClickListener.instance)
                                    .setPositive("重新登录", LoginClickListener.instance).setCancelable(false).setCanceledOnTouchOutside(false)
                                    .show((AppManager.getAppManager().getTopActivity() as AppCompatActivity).supportFragmentManager)
                        }
                    }
                }
            }
        }
        // Only a BaseException without an errorMessage can leave msg null here.
        if (msg == null) {
            msg = context.getString(R.string.net_error)
        }

        context.showToast(msg!!)
    }

    /**
     * 根据 [HttpException] 信息描述相对应的错误信息
     *
     * @param httpException [HttpException]
     * @return 返回描述相对应的错误信息
     */
    private fun describeHttpError(httpException: HttpException): String {
        // Codes are checked in order; any other status, such as 401 or 502, falls through to the
        // response's own status message.
        return when {
            httpException.code() == 500 -> "服务器发生错误"
            httpException.code() == 404 -> "请求地址不存在"
            httpException.code() == 403 -> "请求被服务器拒绝"
            httpException.code() == 307 -> "请求被重定向到其他页面"
            else -> httpException.message()
        }
    }

}
