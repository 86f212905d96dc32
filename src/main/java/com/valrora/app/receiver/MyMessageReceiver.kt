package com.valrora.app.receiver

import android.content.Context
import com.alibaba.sdk.android.push.MessageReceiver
import com.lorvinix.basic.livedata.SingleLiveEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Receives push notifications; an opened one hands its extras to [mPushLiveEvent], which
 * delivers each push once.
 */
class MyMessageReceiver : MessageReceiver() {

    companion object {
        val mPushLiveEvent = SingleLiveEvent<Map<String, String>>()
    }

    override fun onNotificationOpened(context: Context, title: String?, summary: String?, extraMap: String?) {
        val extras: Map<String, String> = runCatching {
            Gson().fromJson<Map<String, String>>(extraMap, object : TypeToken<Map<String, String>>() {}.type)
        }.getOrNull() ?: emptyMap()
        mPushLiveEvent.postValue(extras)
    }
}
