/*
 * Screen for writing a course comment: start opens this route through ARouter and passes the
 * course id as "arg_id", and getFragment supplies a new CommentFragment.
 */
package com.valrora.app.module.comment

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.setupActionBar

@Route(path = CommentActivity.ROUTE_PATH)
class CommentActivity :BaseActivity(){
    companion object {
        const val ROUTE_PATH = "/app/CommentActivity"

        fun start(context: Context?, courseId: Long) {
            // "arg_id" must match the key that CommentFragment reads.
            ARouter.getInstance().build(ROUTE_PATH).withLong("arg_id", courseId).navigation(context)
        }
    }

    override fun getFragment(): CommentFragment {
       return CommentFragment.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
    }
}
