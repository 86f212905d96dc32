/*
 * Hosts the error list screen, which ARouter reaches at ROUTE_PATH. The start helper navigates
 * there by that path, and getFragment gives the base activity a new ErrorListFragment. onCreate
 * sets up the action bar only after the base onCreate has run.
 */
package com.valrora.app.moduleexam.module.errorlist

import android.content.Context
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.setupActionBar

@Route(path = ErrorListActivity.ROUTE_PATH)
class ErrorListActivity : BaseActivity() {

    companion object {
        const val ROUTE_PATH = "/exam/ErrorListActivity"

        fun start(context: Context?) {
            ARouter.getInstance()
                .build(ROUTE_PATH)
                .navigation(context)
        }
    }

    override fun getFragment(): ErrorListFragment {
        return ErrorListFragment.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
    }
}
