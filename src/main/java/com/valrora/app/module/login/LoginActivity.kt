/*
 * Hosts the login screen: the activity is registered under a route path, hands its content to
 * LoginFragment, and shows an action bar with no title and no up arrow.
 */
package com.valrora.app.module.login

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.setupActionBar

@Route(path = LoginActivity.ROUTE_PATH)
class LoginActivity : BaseActivity() {


    override fun getFragment() = LoginFragment.newInstance()

    companion object {
        const val ROUTE_PATH = "/app/LoginActivity"

        // Navigates by path alone, so callers need no context or class reference.
        fun start() {
            ARouter.getInstance().build(ROUTE_PATH).navigation()
        }
    }
 

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        title=""
    }
}
