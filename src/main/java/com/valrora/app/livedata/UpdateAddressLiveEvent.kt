/*
 * Signals that address data changed, through one lazily created instance shared by post and
 * observe; observers are typed Any and get no typed payload.
 */
package com.valrora.app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.lorvinix.basic.livedata.SingleLiveEvent

/**
 * 地址信息更新
 */
class UpdateAddressLiveEvent : SingleLiveEvent<Any>() {
    companion object {
        private val instance: UpdateAddressLiveEvent by lazy { UpdateAddressLiveEvent() }

        fun post() {
            instance.value = ""
        }

        fun observe(owner: LifecycleOwner, observer: Observer<Any>) {
            instance.observe(owner, observer)
        }
    }
}
