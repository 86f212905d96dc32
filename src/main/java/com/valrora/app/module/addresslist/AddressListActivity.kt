/*
 * Registers an ARouter route for a screen that hosts AddressListFragment under an action bar, and
 * start passes a select-mode flag so the list either manages addresses or returns a picked one.
 */
package com.valrora.app.module.addresslist

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.setupActionBar

@Route(path = AddressListActivity.ROUTE_PATH)
class AddressListActivity : BaseActivity() {
    override fun getFragment(): AddressListFragment = AddressListFragment.newInstance()

    companion object {
        const val ROUTE_PATH = "/app/AddressListActivity"
        fun start(context: Context?, isSelect: Boolean = false) {
            // The "arg_bool" key must match the key AddressListFragment reads for isSelect.
            ARouter.getInstance().build(ROUTE_PATH).withBoolean("arg_bool",isSelect).navigation(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
    }
}
