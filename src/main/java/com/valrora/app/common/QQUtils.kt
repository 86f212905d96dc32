/*
 * Builds a plain-text send intent aimed only at the QQ package and starts it, or shows a toast
 * when it cannot be started.
 */
package com.valrora.app.common

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.lorvinix.basic.extensions.toast

/** Shares a link to QQ by handing the text to the QQ app. */
object QQUtils {
    private const val QQ_PACKAGE = "com.tencent.mobileqq"

    fun shareToQQ(activity: FragmentActivity?, title: String, summary: String, url: String) {
        // The subject carries the title, while the body joins title, summary and url on three
        // lines.
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .setPackage(QQ_PACKAGE)
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, "$title\n$summary\n$url")
        // A null activity, or no activity able to take the intent, means nothing is started.
        if (activity == null || intent.resolveActivity(activity.packageManager) == null) {
            toast("请先安装QQ")
            return
        }
        activity.startActivity(intent)
    }
}
