/*
 * Hosts the checkout screen, reachable by router path. It uses a CheckoutCounterFragment as its
 * content and sets up the action bar on create.
 */
package com.valrora.app.module.checkoutcounter

import android.content.Context
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.setupActionBar
import com.lorvinix.basic.extensions.withObject
import com.valrora.app.entity.OrderItemEntity

/**
 * 收银台
 */
@Route(path = CheckoutCounterActivity.ROUTE_PATH)
class CheckoutCounterActivity : BaseActivity() {
    override fun getFragment(): CheckoutCounterFragment {
        return CheckoutCounterFragment.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
    }

    companion object {
        const val ROUTE_PATH = "/app/CheckoutCounterActivity"

        /**
         * The order is attached with withObject before navigation. The fragment later parses an
         * OrderItemEntity JSON string from its arguments and leaves the screen unset if that
         * fails.
         */
        fun start(context: Context?, data: OrderItemEntity) {
            ARouter.getInstance().build(ROUTE_PATH).withObject(data)
                .navigation(context)
        }
    }
}
