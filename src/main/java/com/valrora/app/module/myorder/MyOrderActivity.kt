/*
 * Routable screen for the order list that hosts MyOrderFragment and sets up the action bar; start
 * navigates by ROUTE_PATH and attaches a tab index under arg_index, the same key MyOrderFragment
 * reads from its arguments.
 */
package com.valrora.app.module.myorder

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.setupActionBar

@Route(path = MyOrderActivity.ROUTE_PATH)
class MyOrderActivity : BaseActivity() {

    override fun getFragment() = MyOrderFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
    }

    companion object {

        const val ROUTE_PATH = "/app/MyOrderActivity"

        fun start(
            context: Context?,
            // 默认全部显示
            index:Int = 0
        ) {
            // Index 0 is the first tab, 1 the paid tab and 2 the unpaid tab, following the tab
            // order built in MyOrderFragment.
            ARouter.getInstance().build(ROUTE_PATH).withInt("arg_index",index).navigation(context)
        }
    }

}
