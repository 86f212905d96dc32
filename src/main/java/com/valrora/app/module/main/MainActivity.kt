/*
 * Provides the main screen: it hands MainFragment to BaseActivity as the screen's fragment, sets a
 * light status bar and calls initSDK on the application during creation. A back press only
 * finishes the activity if it comes within 1500 ms of the press before it.
 */
package com.valrora.app.module.main

import android.content.Intent
import android.os.Bundle
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.Mode
import com.lorvinix.basic.extensions.setStatusBarMode
import com.lorvinix.basic.extensions.toast
import com.lorvinix.basic.utils.Utils
import com.valrora.app.common.BaseApplication

class MainActivity : BaseActivity() {

    companion object {

        /**
         * The intent is built and started with Utils.app as the context, so no calling activity is
         * needed; NEW_TASK is what lets startActivity run from a non-activity context.
         */
        fun start() {
            Intent(Utils.app, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                Utils.app.startActivity(this)
            }
        }
    }

    override fun getFragment(): MainFragment {
        return MainFragment.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarMode(Mode.LIGHT)
        (application as BaseApplication).initSDK()
    }

    /**
     * Time in milliseconds of the last back press that showed the hint. It starts at 0, so the
     * first press always shows the toast.
     */
    private var time: Long = 0
    override fun onBackPressed() {
        // Example: a press at t shows the toast and stores t. A press at t+1000 gives a gap of
        // 1000, which is not above 1500, so the activity finishes. A press at t+2000 shows the
        // toast again and resets the time.
        if (System.currentTimeMillis() - time > 1500) {
            toast("再按一次返回键退出！")
            time = System.currentTimeMillis()
        } else {
            finish()
        }
    }
}
