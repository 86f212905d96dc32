/*
 * Delivers an AdEntity to observers via one lazily created instance; post sets the value
 * synchronously through the setter rather than postValue, and observe binds to the owner's
 * lifecycle.
 */
package com.valrora.app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.lorvinix.basic.livedata.SingleLiveEvent
import com.valrora.app.entity.AdEntity

class PushLiveEvent : SingleLiveEvent<AdEntity>() {
    companion object {
        private val instance: PushLiveEvent by lazy { PushLiveEvent() }

        fun post(data: AdEntity) {
            instance.value = data
        }

        fun observe(owner: LifecycleOwner, observer: Observer<AdEntity>) {
            instance.observe(owner, observer)
        }
    }
}
