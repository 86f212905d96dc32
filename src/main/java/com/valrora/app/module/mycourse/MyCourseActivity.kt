/*
 * Hosts the my-course screen through ARouter: the class is registered under ROUTE_PATH and start()
 * navigates to that same path, so callers open it via the router rather than by naming the class.
 */
package com.valrora.app.module.mycourse

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.setupActionBar

/**
 * <pre>
 *     desc   : 我的课程界面
 * </pre>
 */
@Route(path = MyCourseActivity.ROUTE_PATH)
class MyCourseActivity : BaseActivity() {

    /**
     * Builds a new MyCourseFragment through newInstance on every call.
     */
    override fun getFragment(): MyCourseFragment = MyCourseFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
    }

    companion object {
        const val ROUTE_PATH = "/app/MyCourseActivity"

        /**
         * <pre>
         *   desc: 启动我的课程界面
         *   params: context 上下文
         * </pre>
         */
        fun start(context: Context?) {
            // Uses the same constant as the @Route annotation, so both stay in step if ROUTE_PATH
            // changes.
            ARouter.getInstance().build(ROUTE_PATH).navigation(context)
        }
    }
}
