/*
 * Hands a selected AddressEntity to lifecycle-bound observers through one lazily created instance
 * shared by post and observe.
 */
package com.valrora.app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.lorvinix.basic.livedata.SingleLiveEvent
import com.valrora.app.entity.AddressEntity

/**
 * 地址选择事件
 */
class SelectedAddressLiveEvent : SingleLiveEvent<AddressEntity>() {
    companion object {
        private val instance: SelectedAddressLiveEvent by lazy { SelectedAddressLiveEvent() }

        fun post(data: AddressEntity) {
            // Set synchronously through the value setter rather than postValue.
            instance.value = data
        }

        fun observe(owner: LifecycleOwner, observer: Observer<AddressEntity>) {
            instance.observe(owner, observer)
        }
    }
}
