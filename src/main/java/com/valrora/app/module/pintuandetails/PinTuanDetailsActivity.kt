/*
 * Hosts the group-buy details screen, reachable by its route path. It can be opened through
 * start(), which passes the id as "arg_id", or through a link URI whose "id" query parameter is
 * copied into that same extra.
 */
package com.valrora.app.module.pintuandetails

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.setupActionBar

@Route(path = PinTuanDetailsActivity.ROUTE_PATH)
class PinTuanDetailsActivity : BaseActivity() {
    companion object {

        const val ROUTE_PATH = "/app/PinTuanDetailsActivity"
        fun start(context: Context?, id: Long) {
            ARouter.getInstance()
                .build(ROUTE_PATH)
                .withLong("arg_id", id)
                .navigation(context)
        }
    }

    override fun getFragment() = PinTuanDetailsFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.data?.let {
            // A missing or non-numeric parameter becomes null rather than throwing.
            val id = it.getQueryParameter("id")?.toLongOrNull()
            intent.putExtra("arg_id", id)
        }
        // The extra is written before super.onCreate, so it is already in the intent when the base
        // class runs.
        super.onCreate(savedInstanceState)
        setupActionBar(0, true, false)
    }

}
