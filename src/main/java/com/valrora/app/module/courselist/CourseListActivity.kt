/*
 * Hosts a CourseListFragment behind an ARouter route. A companion start method opens it with a
 * title and optional filter ids, and onCreate shows that title.
 */
package com.valrora.app.module.courselist

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.setupActionBar

/**
 * ROUTE_PATH serves both this annotation and start, so both refer to the same route string.
 */
@Route(path = CourseListActivity.ROUTE_PATH)
class CourseListActivity : BaseActivity() {

    companion object {

        const val ROUTE_PATH = "/app/CourseListActivity"

        /**
         * Either id defaults to -1. The list fragment sends a negative id as an empty request
         * parameter.
         */
        fun start(context: Context?, title: String, labelId: Long = -1, relatedByCourseId: Long = -1) {
            ARouter.getInstance()
                .build(ROUTE_PATH)
                .withString("arg_title", title)
                .withLong("labelId", labelId)
                .withLong("relatedByCourseId", relatedByCourseId)
                .navigation(context)
        }
    }

    override fun getFragment(): CourseListFragment {
        return CourseListFragment.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBar()

        // The title comes from the "arg_title" extra that start puts on the route.
        title = intent.getStringExtra("arg_title")
    }
}
