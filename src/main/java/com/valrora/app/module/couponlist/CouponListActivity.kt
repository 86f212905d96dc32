/*
 * Opens the coupon picker screen: ARouter registers this activity under ROUTE_PATH, and start()
 * navigates to that path. getFragment() hands BaseActivity a new CouponListFragment, and onCreate
 * adds the action bar after the base setup has run.
 */
package com.valrora.app.module.couponlist

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.setupActionBar

@Route(path = CouponListActivity.ROUTE_PATH)
class CouponListActivity : BaseActivity() {

    companion object {
        const val ROUTE_PATH = "/app/CouponListActivity"
        /**
         * The context may be null; it is passed to ARouter's navigation unchanged.
         */
        fun start(context: Context?) {
            ARouter.getInstance().build(ROUTE_PATH).navigation(context)
        }
    }

    override fun getFragment(): CouponListFragment = CouponListFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
    }
}
