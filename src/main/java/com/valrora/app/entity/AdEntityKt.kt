/*
 * Opens an ad's link by its prefix: http links open in BrowserActivity with the ad title, router
 * links go out as an ACTION_VIEW intent, and any other link does nothing.
 */
@file:JvmName("AdEntityKt")

package com.valrora.app.entity

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lorvinix.basic.browser.BrowserActivity
import com.lorvinix.basic.utils.L

fun AdEntity.goPage(context: Context?) {
    if (linkUrl.startsWith("http")) {
        BrowserActivity.start(context, title, linkUrl)
    } else if (linkUrl.startsWith("router")) {
        try {
            L.d(linkUrl)
            context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)))
        } catch (e: Exception) {
            // ignore
        }
    }
}
