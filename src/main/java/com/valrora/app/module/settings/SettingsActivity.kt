/*
 * Registers this screen under an ARouter path and opens it through that path. It hosts the
 * settings fragment, which it supplies through getFragment, and onCreate sets up the action bar
 * after the base setup.
 */
package com.valrora.app.module.settings

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.setupActionBar

@Route(path = SettingsActivity.ROUTE_PATH)
class SettingsActivity : BaseActivity() {
    companion object {

        const val ROUTE_PATH = "/app/SettingsFragment"

        /**
         * 启动开启新的页面
         *
         * @param context
         */
        fun start(context: Context?) {
            // The nullable context is passed straight to ARouter, which resolves the path to the
            // activity carrying the matching @Route annotation.
            ARouter.getInstance().build(ROUTE_PATH).navigation(context)
        }
    }

    /**
     * 创建 Fragment
     *
     * @return
     */
    override fun getFragment(): SettingsFragment {
        return SettingsFragment.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.setupActionBar()
    }
}
