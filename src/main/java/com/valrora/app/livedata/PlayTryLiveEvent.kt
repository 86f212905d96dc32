/*
 * Carries a trial-playback catalog entry through one lazily created instance shared by post and
 * observe.
 */
package com.valrora.app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.lorvinix.basic.livedata.SingleLiveEvent
import com.valrora.app.entity.CatalogEntity

/**
 * 试看播放事件
 */
class PlayTryLiveEvent : SingleLiveEvent<CatalogEntity>() {


    companion object {
        private val instance: PlayTryLiveEvent by lazy { PlayTryLiveEvent() }

        fun post(data: CatalogEntity?) {
            // A null argument throws NullPointerException here, so nothing is emitted.
            instance.value = data!!
        }

        fun observe(owner: LifecycleOwner, observer: Observer<CatalogEntity>) {
            instance.observe(owner, observer)
        }
    }
}
