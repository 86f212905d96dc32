/*
 * Runs the splash screen. It shows a slogan, and two seconds after each resume a timer fires and
 * decides, on the UI thread, whether to open MainActivity or to show the user-agreement dialog
 * first. The dialog appears unless both the agreement flag and the Umeng-initialized flag are
 * stored. Accepting it initializes Umeng, stores both flags and moves on, while declining finishes
 * the activity. onPause and onDestroy cancel the timer, so leaving within two seconds stops the
 * jump, and coming back restarts the full delay.
 */
package com.valrora.app.module.launcher

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.lorvinix.basic.extensions.Mode
import com.lorvinix.basic.extensions.setStatusBarMode
import com.lorvinix.basic.utils.AppUtils
import com.lorvinix.basic.utils.SPUtils
import com.umeng.commonsdk.UMConfigure
import com.valrora.app.R
import com.valrora.app.dialog.UserAgreementDialogFragment
import com.valrora.app.module.main.MainActivity

import java.util.Timer
import java.util.TimerTask

class LauncherActivity : AppCompatActivity() {

    private var mTimer: Timer? = null

    private var mTimerTask: TimerTask? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launcher)
        setStatusBarMode(Mode.LIGHT)
        val slogan = "学习成就美好前程" + "\n" + AppUtils.getAppName() + "带你翱翔蓝天"
        findViewById<TextView>(R.id.tvSlogan).text = slogan
    }

    override fun onResume() {
        super.onResume()
        startTimerTask()
    }

    override fun onPause() {
        super.onPause()
        cancelTimer()
    }

    //处理启动页逻辑 1、启动倒计时 2、如果没有初始化
    private fun startTimerTask() {
        mTimer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                // Timer callbacks run on a background thread, so the navigation and dialog work is
                // moved to the UI thread.
                runOnUiThread {
                    runTask()
                }
            }
        }
        mTimerTask = task
        // This is a one-shot run after 2000 ms, with no repeat period.
        mTimer?.schedule(task, 2000)
    }

    private fun runTask() {
        val isInitUmeng = SPUtils.getBoolean("sp_is_umeng_init", false)
        // Cases: if both flags are true, the app goes straight on; if the agreement flag is true
        // but the Umeng flag is false, or the agreement flag is false, the dialog is shown again.
        if (SPUtils.getBoolean("isShowUserAgreement", false)) {
            if (isInitUmeng) {
                pushNextPage()
            } else {
                showAgreementDialog()
            }
        } else {
            showAgreementDialog()
        }
    }

    private fun showAgreementDialog() {
        val agreementDialogFragment = UserAgreementDialogFragment.newInstance()
        agreementDialogFragment.show(supportFragmentManager, null)
        // Because the dialog cannot be cancelled, the user must either accept or decline.
        agreementDialogFragment.isCancelable = false
        agreementDialogFragment.setOnSelectedListener {
            if (it) {
                // Umeng is initialized only after acceptance and before the flags are saved.
                UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "", UMConfigure.DEVICE_TYPE_PHONE, null)
                SPUtils.putBoolean("isShowUserAgreement", true)
                SPUtils.putBoolean("sp_is_umeng_init", true)
                pushNextPage()
            } else {
                finish()
            }
        }
    }

    private fun pushNextPage() {
        MainActivity.start()
        // Finishing removes the splash screen from the back stack, so Back from the main screen
        // does not return here.
        finish()
    }

    private fun cancelTimer() {
        // A cancelled Timer cannot schedule again, so both fields are cleared and startTimerTask
        // builds a new Timer on the next resume.
        mTimer?.cancel()
        mTimerTask?.cancel()
        mTimer = null
        mTimerTask = null
    }

    override fun onDestroy() {
        cancelTimer()
        super.onDestroy()
    }
}
