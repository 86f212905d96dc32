/*
 * Routed screen for downloading a course's files. It returns a new DataDownloadFragment from
 * getFragment and receives the chosen course details through the route.
 */
package com.valrora.app.module.coursedatadownload

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.setupActionBar
import com.lorvinix.basic.extensions.withObject
import com.valrora.app.entity.CourseDetailsEntity

@Route(path = DataDownloadActivity.ROUTE_PATH)
class DataDownloadActivity : BaseActivity() {

    override fun getFragment(): DataDownloadFragment = DataDownloadFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
    }

    companion object {

        const val ROUTE_PATH = "/app/DataDownloadActivity"

        /**
         * The course details, which may be null, are attached with the withObject extension before
         * navigation. The receiving screen gets them through the route, not through a constructor.
         */
        fun start(context: Context?, data: CourseDetailsEntity?) {
            ARouter.getInstance()
                .build(ROUTE_PATH)
                .withObject(data)
                .navigation(context)
        }
    }
}
