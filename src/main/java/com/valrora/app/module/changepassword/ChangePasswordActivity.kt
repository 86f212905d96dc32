/*
 * Opens the password-change screen through ARouter, passing the mobile number and token as string
 * extras, and supplies a ChangePasswordFragment that reads values under the same two keys from its
 * arguments.
 */
package com.valrora.app.module.changepassword

import android.content.Context
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.setupActionBar

@Route(path = ChangePasswordActivity.ROUTE_PATH)
class ChangePasswordActivity :BaseActivity() {
    override fun getFragment(): ChangePasswordFragment = ChangePasswordFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar() //设置标题栏
        setTitle("") //标题
    }
    companion object {
        const val ROUTE_PATH = "/app/ChangePasswordActivity"
        /**
         * These extra keys must match the ones the fragment reads.
         */
        fun start(context: Context?,mobile:String,token:String) {
            ARouter.getInstance()
                .build(ROUTE_PATH)
                .withString("arg_mobile", mobile)
                .withString("arg_token",token)
                .navigation(context)
        }
    }
}
