/*
 * Builds the settings screen once the fragment's view exists. It shows the app version and the
 * combined size of two video cache folders. It wires buttons for the update check, two agreement
 * pages, cache clearing and logout, and ties a switch to the cloud push channel, keeping that
 * switch's state in preferences.
 */
package com.valrora.app.module.settings

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.danikula.videocache.StorageUtils
import com.lorvinix.basic.browser.BrowserActivity
import com.lorvinix.basic.extensions.formatFileSize
import com.lorvinix.basic.extensions.toast
import com.lorvinix.basic.utils.AppUtils
import com.lorvinix.basic.utils.SPUtils
import com.valrora.app.R
import com.valrora.app.common.AppUpdate
import com.valrora.app.common.UserAccountManger
import java.io.File
import kotlinx.android.synthetic.main.fragment_settings.*
import kotlinx.coroutines.launch

class SettingsFragment : Fragment(R.layout.fragment_settings) {


    companion object {
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

    }


    /**
     * Uses the synthetic view properties of fragment_settings, so it must run only after the view
     * is created, as onViewCreated ensures.
     */
    private fun initView() {

        // Both the external and internal cache dirs are checked, and the shown size is the sum of
        // the files under them.
        val externalVideoCache = File(requireContext().externalCacheDir, "video-cache")
        val internalVideoCache = File(requireContext().cacheDir, "video-cache")
        tvVersionName.text = String.format("v%s", AppUtils.getAppVersionName())
        // Filtering to files keeps directory entries out of the sum; a folder holding files of
        // 1000 and 2048 bytes contributes 3048.
        val externalCacheSize = externalVideoCache.walk().filter { it.isFile }.sumOf { it.length() }
        val internalCacheSize = internalVideoCache.walk().filter { it.isFile }.sumOf { it.length() }
        tvCacheSize.text = (externalCacheSize + internalCacheSize).formatFileSize()

        StorageUtils.getIndividualCacheDirectory(context)

        btnCheckUpdate.setOnClickListener {
            AppUpdate.checkUpdate(requireActivity(), true)
        }
        btnUserAgreement1.setOnClickListener {
            BrowserActivity.start(
                requireContext(),
                "用户服务协议",
                "https://www.study-portal.example/app/index/index.html"
            )
        }
        btnUserAgreement2.setOnClickListener {
            BrowserActivity.start(
                requireContext(),
                "隐私政策",
                "https://v.study-portal.example/privacy.html"
            )
        }
        btnClearCache.setOnClickListener {
            // The label is set to "0B" directly rather than by measuring the folders again after
            // deletion.
            lifecycleScope.launch {
                externalVideoCache.deleteRecursively()
                internalVideoCache.deleteRecursively()
                tvCacheSize.text = "0B"
                toast("清除缓存成功")
            }
        }
        btnLogout.setOnClickListener {
            // 提示
            val builder = AlertDialog.Builder(requireContext())
            builder.setMessage("确定要注销吗?")
            builder.setNegativeButton("取消", null)
            builder.setPositiveButton(
                "确定"
            ) { _: DialogInterface?, _: Int -> UserAccountManger.logout() }
            builder.show()
        }

        // Defaults to on when nothing is stored. The checked state is set before the listener is
        // attached, so restoring it does not call the push service.
        val isOn = SPUtils.getBoolean("TURN_PUSH_CHANNEL", true)
        swTurnPushChannel.isChecked = isOn
        swTurnPushChannel.setOnCheckedChangeListener { _, isChecked ->
            val pushService = PushServiceFactory.getCloudPushService()
            // The choice is stored before the push call, so the switch shows the same value next
            // time. Null is passed as the callback, so the call's outcome is not observed.
            SPUtils.putBoolean("TURN_PUSH_CHANNEL", isChecked)
            if(isChecked){
                pushService.turnOnPushChannel(null)
            }else{
                pushService.turnOffPushChannel(null)
            }
        }
    }


}
