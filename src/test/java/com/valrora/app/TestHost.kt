package com.valrora.app

import android.os.Looper
import com.valrora.app.common.UserAccountManger
import com.valrora.backend.BackendServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What a fresh app process would have: one backend stand-in for the whole run with the app
 * pointed at it, ARouter bound to this test's application, and no user cached from a test before.
 */
object TestHost {
    val server: BackendServer by lazy { BackendServer().start().also { it.pointAppHere() } }

    fun prepare() {
        server
        val context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        context.isAccessible = true
        context.set(null, RuntimeEnvironment.getApplication())
        UserAccountManger.user = null
    }

    /** Lets the app's requests finish and their results reach the main thread, up to 10 s. */
    fun settle(until: () -> Boolean) {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }
}
