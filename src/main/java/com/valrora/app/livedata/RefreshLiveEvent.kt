/*
 * Signals a refresh through one lazily created shared instance used by both companion methods.
 */
package com.valrora.app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.lorvinix.basic.livedata.SingleLiveEvent

/**
 * 刷新事件
 */
class RefreshLiveEvent : SingleLiveEvent<Any>() {
    companion object {
        private val instance: RefreshLiveEvent by lazy { RefreshLiveEvent() }

        fun post() {
            // Observers are typed as Any, so they act on the emission rather than on a typed
            // payload.
            instance.value = ""
        }

        fun observe(owner: LifecycleOwner, observer: Observer<Any>) {
            instance.observe(owner, observer)
        }
    }
}
