/*
 * ARouter interceptor that stops navigation to any route whose extra equals 9999 while the user is
 * not logged in. It records the stopped postcard in a shared companion field and opens the login
 * screen. All other routes continue unchanged.
 */
package com.valrora.app.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.lorvinix.basic.extensions.longToast
import com.valrora.app.common.UserAccountManger
import com.valrora.app.module.login.LoginActivity

@Interceptor(priority = 1, name = "login")
class UseInterceptor :IInterceptor{

    companion object{
        /**
         * Overwritten on each stopped navigation and never cleared in this class.
         */
        var mPostcard: Postcard?=null
    }
    override fun process(postcard: Postcard, callback: InterceptorCallback?) {
         if (postcard.extra==9999 && !UserAccountManger.isLogin()){
             // Navigation is interrupted before the toast and the login screen, so the stopped
             // route is not opened.
             callback?.onInterrupt(RuntimeException("我觉得有点异常"))
             longToast("请登录后操作")
             mPostcard=postcard
             LoginActivity.start()
         }else{
             callback?.onContinue(postcard)
         }
    }

    override fun init(context: Context?) {

    }
}
