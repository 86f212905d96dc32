/*
 * Registers a routed screen that hosts PaperListFragment. start opens the screen through ARouter
 * and puts the paper class's value in the int extra "arg_type".
 */
package com.valrora.app.moduleexam.module.paperlist

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.setStatusBarColor
import com.valrora.app.R
import com.valrora.app.moduleexam.enum_.PaperClass

@Route(path = PaperListActivity.ROUTE_PATH)
class PaperListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.colorWhite)
    }

    override fun getFragment(): PaperListFragment {
        return PaperListFragment.newInstance()
    }

    companion object {
        const val ROUTE_PATH = "/exam/PaperListActivity"

        /**
         * context may be null, and it is passed unchanged to navigation.
         */
        fun start(context: Context?, type: PaperClass) {
            ARouter.getInstance().build(
                ROUTE_PATH
            ).withInt("arg_type", type.value).navigation(context)
        }
    }
}
