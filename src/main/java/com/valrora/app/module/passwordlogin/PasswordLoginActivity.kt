/*
 * Screen for password login, reached through an ARouter path; start navigates there, the base
 * activity shows the fragment from getFragment, and onCreate adds the action bar with a blank
 * title.
 */
package com.valrora.app.module.passwordlogin

import android.content.Context
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.setupActionBar

@Route(path = PasswordLoginActivity.ROUTE_PATH)
class PasswordLoginActivity:BaseActivity() {

    companion object {

        const val ROUTE_PATH = "/app/PasswordLoginActivity"

        /**
         * The possibly null context is passed as is to ARouter's navigation call.
         */
        fun start(context: Context?){
            ARouter.getInstance().build(ROUTE_PATH)
                .navigation(context)
        }

    }

    override fun getFragment(): PasswordLoginFragment {
        return PasswordLoginFragment.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
        title=""
    }

}
