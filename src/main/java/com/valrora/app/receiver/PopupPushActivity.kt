/*
 * Receives a tapped push notification, opens the main screen, passes the notification's extra map
 * to MyMessageReceiver's live event, and then closes itself.
 */
package com.valrora.app.receiver

import android.util.Log

import com.alibaba.sdk.android.push.AndroidPopupActivity
import com.valrora.app.module.main.MainActivity

class PopupPushActivity : AndroidPopupActivity() {
    // Counts resumes; the activity closes itself once it is resumed again
    var resumeCount: Int = 0
    override fun onResume() {
        super.onResume()
        // The first resume only raises the count from 0 to 1; any later resume sees 1 or more and
        // finishes.
        if (resumeCount >= 1) {
            finish()
        }
        resumeCount++
    }

    override fun onSysNoticeOpened(title: String, summary: String, extMap: Map<String, String>) {
        Log.d("xxx", "OnMiPushSysNoticeOpened, title: $title, content: $summary, extMap: $extMap")
        MainActivity.start()
        MyMessageReceiver.mPushLiveEvent.postValue(extMap)
        finish()
    }
}
