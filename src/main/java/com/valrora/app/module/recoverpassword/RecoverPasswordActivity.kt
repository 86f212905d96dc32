/*
 * Hosts the recover-password screen: the base activity shows the fragment returned by getFragment,
 * and start opens this route through ARouter, passing the caller's title as the "arg_title" string
 * extra.
 */
package com.valrora.app.module.recoverpassword

import android.content.Context
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.setupActionBar

@Route(path = RecoverPasswordActivity.ROUTE_PATH)
class RecoverPasswordActivity : BaseActivity() {

  override fun getFragment() = RecoverPasswordFragment.newInstance()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setupActionBar()
    // Blank the action-bar title; the fragment shows its own title text in tvTitle.
    title = ""
  }

  companion object {
    const val ROUTE_PATH = "/app/RecoverPasswordActivity"

    fun start(context: Context?, title: String) {
      ARouter
        .getInstance()
        .build(ROUTE_PATH)
        .withString("arg_title", title)
        .navigation(context)
    }
  }
}
