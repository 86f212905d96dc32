/*
 * Exposes one lazily created shared CatalogEntity stream; callers set and observe INSTANCE
 * directly.
 */
package com.valrora.app.livedata

import com.lorvinix.basic.livedata.SingleLiveEvent
import com.valrora.app.entity.CatalogEntity

class PlayLiveData : SingleLiveEvent<CatalogEntity>() {

    companion object {
        val INSTANCE: PlayLiveData by lazy { PlayLiveData() }
    }
}
