/*
 * Hosts the screen that lists a course's stored files. It hands CourseDataListFragment to the base
 * activity through getFragment and sets up the action bar after the base onCreate. Other screens
 * open it with start, which routes by ROUTE_PATH and carries the course id.
 */
package com.valrora.app.module.coursedatalist

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.setupActionBar

@Route(path = CourseDataListActivity.ROUTE_PATH)
class CourseDataListActivity : BaseActivity() {

    override fun getFragment() = CourseDataListFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
    }

    companion object {
        const val ROUTE_PATH = "/app/CourseDataListActivity"

        /**
         * The "arg_id" key must stay the same as the key CourseDataListFragment reads its course
         * id from.
         */
        fun start(context: Context?, courseId: Long) {
            ARouter.getInstance().build(ROUTE_PATH)
                .withLong("arg_id", courseId)
                .navigation(context)
        }
    }
}
