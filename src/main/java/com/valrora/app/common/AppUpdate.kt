package com.valrora.app.common

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.lorvinix.basic.extensions.toast
import com.lorvinix.basic.utils.AppUtils
import com.valrora.app.net.ApiFactory
import kotlinx.coroutines.launch

/** Asks the update service whether a newer version exists and offers its download. */
object AppUpdate {
    /** The update service; the system property app.update.url points it elsewhere. */
    val checkUrl: String
        get() = System.getProperty("app.update.url", "https://api.edu-app.example/app/checkUpdate")!!

    /** [manual]: asked by the user, who is then also told when there is nothing new or it failed. */
    fun checkUpdate(activity: FragmentActivity, manual: Boolean) {
        activity.lifecycleScope.launch {
            try {
                val params = mutableMapOf("buildVersion" to AppUtils.getAppVersionName())
                val data = ApiFactory.apiService.checkUpdate(checkUrl, params).data
                if (data.buildHaveNewVersion) {
                    AlertDialog.Builder(activity)
                        .setTitle("发现新版本 v${data.buildVersion}")
                        .setMessage(data.buildUpdateDescription)
                        .setPositiveButton("立即更新") { _, _ ->
                            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.downloadURL)))
                        }
                        .setNegativeButton("以后再说", null)
                        .show()
                } else if (manual) {
                    toast("已是最新版本")
                }
            } catch (e: Exception) {
                if (manual) toast("检查更新失败")
            }
        }
    }
}
