/*
 * Hosts PaperInfoFragment behind an ARouter route and sets up the action bar, while the fragment
 * reads the paper id from the extra that start places in the navigation.
 */
package com.valrora.app.moduleexam.module.paperinfo

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.setupActionBar

@Route(path = PaperInfoActivity.ROUTE_PATH)
class PaperInfoActivity : BaseActivity() {

    override fun getFragment(): PaperInfoFragment = PaperInfoFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
    }

    companion object {
        const val ROUTE_PATH = "/exam/PaperInfoActivity"

        /**
         * The extra key arg_id must match the one PaperInfoFragment reads, because a missing key
         * there silently becomes paper id 0.
         */
        fun start(context: Context?, paperId: Long) {
            ARouter.getInstance().build(ROUTE_PATH).withLong("arg_id", paperId).navigation(context)
        }
    }
}
