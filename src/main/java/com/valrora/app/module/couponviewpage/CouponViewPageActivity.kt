/*
 * Opens the tabbed coupon screen: ARouter registers this activity under ROUTE_PATH, and start()
 * navigates to that path. getFragment() gives BaseActivity a new CouponViewPageFragment, and
 * onCreate then adds the action bar.
 */
package com.valrora.app.module.couponviewpage

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.setupActionBar

@Route(path = CouponViewPageActivity.ROUTE_PATH)
class CouponViewPageActivity : BaseActivity() {

    companion object {
        const val ROUTE_PATH = "/app/CouponViewPageActivity"
        /**
         * The context may be null; it is handed to ARouter's navigation as is.
         */
        fun start(context: Context?) {
            ARouter.getInstance().build(ROUTE_PATH).navigation(context)
        }
    }

    override fun getFragment(): CouponViewPageFragment = CouponViewPageFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
    }
}
