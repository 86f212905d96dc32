/*
 * Registers an ARouter route for a screen that hosts ChangeNicknameFragment under an action bar.
 * start adds no extras, because the fragment reads the current name from UserAccountManger itself.
 */
package com.valrora.app.module.changenickname

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.setupActionBar

@Route(path = ChangeNicknameActivity.ROUTE_PATH)
class ChangeNicknameActivity : BaseActivity() {
    override fun getFragment(): ChangeNicknameFragment = ChangeNicknameFragment.newInstance()

    companion object {
        const val ROUTE_PATH = "/app/ChangeNicknameActivity"
        fun start(context: Context?) {
            ARouter.getInstance().build(ROUTE_PATH).navigation(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
    }
}
