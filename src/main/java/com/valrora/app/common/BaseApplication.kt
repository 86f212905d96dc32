package com.valrora.app.common

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.lorvinix.basic.utils.BaseApp

class BaseApplication : BaseApp() {

    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
    }

    /** Starts the SDKs that may run only after the user accepted the agreement. */
    fun initSDK() {
        PushServiceFactory.init(this)
        PushServiceFactory.getCloudPushService().register(this, null)
    }
}
