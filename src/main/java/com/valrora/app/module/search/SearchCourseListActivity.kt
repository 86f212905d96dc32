/*
 * Opens the course search screen through ARouter and hosts SearchCourseListFragment in it. Callers
 * use start, which puts the title and both ids into the route's extras. onCreate then tints the
 * status bar white and shows the passed title.
 */
package com.valrora.app.module.search

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.setStatusBarColor
import com.valrora.app.R

@Route(path = SearchCourseListActivity.ROUTE_PATH)
class SearchCourseListActivity : BaseActivity() {
    companion object {
        const val ROUTE_PATH = "/app/SearchCourseListActivity"
        /**
         * Both ids default to -1. The extra keys must match the ones SearchCourseListFragment
         * reads: labelId and relatedByCourseId.
         */
        fun start(
            context: Context,
            title: String,
            labelId: Long = -1,
            relatedByCourseId: Long = -1
        ) {
            ARouter.getInstance()
                .build(ROUTE_PATH)
                .withString("arg_title", title)
                .withLong("labelId", labelId)
                .withLong("relatedByCourseId", relatedByCourseId)
                .navigation(context)
        }
    }

    override fun getFragment(): SearchCourseListFragment {
        return SearchCourseListFragment.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.colorWhite)
        // getStringExtra gives null when the screen was opened without arg_title.
        title = intent.getStringExtra("arg_title")
    }
}
