/*
 * Routed screen that lists the user's downloaded course data. It returns a new CourseDataFragment
 * from getFragment and sets up the action bar after the base class has created the screen.
 */
package com.valrora.app.module.coursedata

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.setupActionBar

@Route(path = CourseDataActivity.ROUTE_PATH)
class CourseDataActivity : BaseActivity() {

    override fun getFragment(): CourseDataFragment = CourseDataFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
    }

    companion object {

        const val ROUTE_PATH = "/app/CourseDataActivity"

        /**
         * Navigates by route path, so callers need no reference to this class.
         */
        fun start(context: Context?) {
            ARouter.getInstance()
                .build(ROUTE_PATH)
                .navigation(context)
        }
    }
}
