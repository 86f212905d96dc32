/*
 * Routable screen that hosts MyInviteFragment through the getFragment override and sets up the
 * action bar on creation; callers open it with start, which navigates by ROUTE_PATH.
 */
package com.valrora.app.module.myinvite

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.setupActionBar

@Route(path = MyInviteActivity.ROUTE_PATH)
class MyInviteActivity : BaseActivity() {

    override fun getFragment() = MyInviteFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
    }

    companion object {

        const val ROUTE_PATH = "/app/MyInviteActivity"

        /**
         * The nullable context is passed unchanged to ARouter's navigation call.
         */
        fun start(context: Context?) {
            ARouter.getInstance().build(ROUTE_PATH).navigation(context)
        }
    }

}
