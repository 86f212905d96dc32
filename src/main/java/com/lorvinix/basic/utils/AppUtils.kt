package com.lorvinix.basic.utils

import android.content.res.Resources

object AppUtils {
    @get:JvmName("appName")
    val appName: String
        get() = Utils.app.applicationInfo.loadLabel(Utils.app.packageManager).toString()

    fun getAppName(): String = appName

    fun getAppVersionName(): String =
        Utils.app.packageManager.getPackageInfo(Utils.app.packageName, 0).versionName ?: ""
}

object BarUtils {
    @get:JvmName("statusBarHeight")
    val statusBarHeight: Int
        get() {
            val res = Resources.getSystem()
            val id = res.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) res.getDimensionPixelSize(id) else 0
        }

    fun getStatusBarHeight(): Int = statusBarHeight
}

object ScreenUtils {
    @get:JvmName("appScreenWidth")
    val appScreenWidth: Int
        get() = Utils.app.resources.displayMetrics.widthPixels

    fun getAppScreenWidth(): Int = appScreenWidth

    fun getScreenHeight(): Int = Utils.app.resources.displayMetrics.heightPixels
}

object RegexUtils {
    /** 11 digits starting with 1. */
    fun isMobileSimple(input: CharSequence?): Boolean = input != null && Regex("^1\\d{10}$").matches(input)
}

object ClipboardUtils {
    fun copyText(text: CharSequence?) {
        val cm = Utils.app.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        cm.setPrimaryClip(android.content.ClipData.newPlainText("text", text))
    }
}
