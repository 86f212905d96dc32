package com.valrora.app.receiver

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alibaba.sdk.android.push.MessageReceiver
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Receives push notifications; an opened one hands its extras to [mPushLiveEvent]. */
class MyMessageReceiver : MessageReceiver() {

    companion object {
        val mPushLiveEvent = MutableLiveData<Map<String, String>>()
    }

    override fun onNotificationOpened(context: Context, title: String?, summary: String?, extraMap: String?) {
        val extras: Map<String, String> = runCatching {
            Gson().fromJson<Map<String, String>>(extraMap, object : TypeToken<Map<String, String>>() {}.type)
        }.getOrNull() ?: emptyMap()
        mPushLiveEvent.postValue(extras)
    }
}
