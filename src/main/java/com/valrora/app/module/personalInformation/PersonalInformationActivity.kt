/*
 * Hosts the personal-information screen: it registers a router path for ARouter navigation,
 * supplies the fragment that holds the content, and sets up the action bar on creation.
 */
package com.valrora.app.module.personalInformation

import android.content.Context
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.setupActionBar

@Route(path = PersonalInformationActivity.ROUTE_PATH)
class PersonalInformationActivity : BaseActivity() {
    companion object {
        const val ROUTE_PATH = "/app/PersonalInformationActivity"
          fun start(context: Context?) {
            ARouter.getInstance().build(ROUTE_PATH).navigation(context)
        }
    }
    override fun getFragment() = PersonalInformationFragment.newInstance()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
    }
}
