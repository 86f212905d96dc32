/*
 * Hosts the customer-service screen: it is registered with ARouter under ROUTE_PATH, hands
 * CustomerServiceFragment to BaseActivity through getFragment, and sets up the action bar once the
 * base onCreate has run. Other code opens it with start, which navigates by that same path.
 */
package com.valrora.app.module.customerservice

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.setupActionBar

@Route(path = CustomerServiceActivity.ROUTE_PATH)
class CustomerServiceActivity : BaseActivity() {

    override fun getFragment(): CustomerServiceFragment {
        return CustomerServiceFragment.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
    }

    companion object {
        const val ROUTE_PATH = "/app/CustomerServiceActivity"

        fun start(context: Context?) {
            ARouter.getInstance().build(ROUTE_PATH).navigation(context)
        }
    }
}
