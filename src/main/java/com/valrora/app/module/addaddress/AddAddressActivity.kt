/*
 * Screen that hosts AddAddressFragment, registered with ARouter under ROUTE_PATH so that start()
 * can open it with an optional AddressEntity.
 */
package com.valrora.app.module.addaddress

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.setupActionBar
import com.lorvinix.basic.extensions.withObject
import com.valrora.app.entity.AddressEntity

@Route(path = AddAddressActivity.ROUTE_PATH)
class AddAddressActivity : BaseActivity() {
    override fun getFragment() = AddAddressFragment.newInstance()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
    }

    companion object {
        const val ROUTE_PATH = "/app/AddAddressActivity"
        fun start(context: Context?, data: AddressEntity? = null) {
            // Attaches data through withObject, then navigates from the given context.
            ARouter.getInstance().build(ROUTE_PATH).withObject(data).navigation(context)
        }
    }
}
