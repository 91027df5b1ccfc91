/*
 * ARouter interceptor at priority 1 that enforces login only for routes whose extra equals 2; a
 * null postcard or any other extra continues unchanged.
 */
package me.jessyan.armscomponent.interceptor

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import me.jessyan.armscomponent.commonsdk.ext.isLoggedIn

/**
 * <p>描述：登录拦截</p>
 */
@Interceptor(priority = 1, name = "LoginInterceptor")
class LoginInterceptor : IInterceptor {
    /**
     * Set by init and used as the navigation context when redirecting to login.
     */
    private var context: Context? = null

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        if (postcard == null || postcard.extra!=2) {
            callback?.onContinue(postcard)
        }else{
            // Logged-in users continue to the route; otherwise navigation goes to /app/login.
            if (isLoggedIn()) {
                callback?.onContinue(postcard)
            } else {
                ARouter.getInstance().build("/app/login").navigation(context)
            }
        }

    }

    override fun init(context: Context?) {
        this.context = context
    }
}
