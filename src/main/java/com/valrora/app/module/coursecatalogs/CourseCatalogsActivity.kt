/*
 * Opens the course chapter catalogue screen through ARouter and shows CourseCatalogsFragment as
 * its content. start builds the route and navigates; onCreate sets up the action bar after the
 * base setup.
 */
package com.valrora.app.module.coursecatalogs

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.setupActionBar

/**
 * <pre>
 *     desc  : 章节目录
 * </pre>
 */

@Route(path = CourseCatalogsActivity.ROUTE_PATH)
class CourseCatalogsActivity : BaseActivity() {

    companion object {
        const val ROUTE_PATH = "/app/CourseCatalogsActivity"
        /**
         * Context may be null here; the course id goes in under "arg_id", the same key the
         * fragment reads from its arguments.
         */
        fun start(context: Context?, id: Long) {
            ARouter.getInstance()
                .build(ROUTE_PATH).withLong("arg_id", id).navigation(context)
        }
    }

    override fun getFragment(): CourseCatalogsFragment {
        return CourseCatalogsFragment.newInstance();
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
    }

}
