/*
 * Opens the set-password screen through an ARouter route. It carries the mobile number,
 * verification code, referral user name, province and city as string extras, and hosts the
 * fragment returned by getFragment.
 */
package com.valrora.app.module.setpassword

import android.content.Context
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.setupActionBar

@Route(path = SetPasswordActivity.ROUTE_PATH)
class SetPasswordActivity : BaseActivity() {

    companion object {
        const val ROUTE_PATH = "/app/SetPasswordActivity"

        fun start(
            context: Context?, mobile: String, verifyCode: String, referralUserName: String,
            province: String, city: String,
        ) {
            // These extra keys must match the ones SetPasswordFragment reads. The province travels
            // under "arg_content" and the referral name under "arg_value".
            ARouter.getInstance().build(ROUTE_PATH)
                .withString("arg_mobile", mobile)
                .withString("arg_code", verifyCode)
                .withString("arg_value", referralUserName)
                .withString("arg_content", province)
                .withString("arg_city", city)
                .navigation(context)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
        // The title is blanked after setupActionBar, so the action bar shows no title text.
        title = ""
    }

    override fun getFragment(): SetPasswordFragment = SetPasswordFragment.newInstance()
}
