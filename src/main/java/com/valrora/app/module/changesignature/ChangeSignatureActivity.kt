/*
 * Hosts the signature-editing screen. The activity registers under a router path, supplies a new
 * ChangeSignatureFragment as its content and sets up the action bar after the base creation step.
 */
package com.valrora.app.module.changesignature

import android.content.Context
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.setupActionBar

/**
 *  Description: 修改签名
 */
@Route(path = ChangeSignatureActivity.ROUTE_PATH)
class ChangeSignatureActivity : BaseActivity() {
    override fun getFragment(): ChangeSignatureFragment = ChangeSignatureFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
    }

    companion object {
        const val ROUTE_PATH = "/app/ChangeSignatureActivity"
        fun start(context: Context?) {
            // Navigation goes by router path alone, so no extras reach the fragment.
            ARouter.getInstance().build(ROUTE_PATH).navigation(context)
        }
    }
}
