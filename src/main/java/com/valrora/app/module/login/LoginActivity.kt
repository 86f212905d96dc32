package com.valrora.app.module.login

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.setupActionBar

class LoginActivity : BaseActivity() {


    override fun getFragment() = LoginFragment.newInstance()

    companion object {
        const val ROUTE_PATH = "/app/LoginActivity"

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
