/*
 * Hands a selected CouponItemEntity to lifecycle-bound observers through one lazily created
 * instance shared by post and observe.
 */
package com.valrora.app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.lorvinix.basic.livedata.SingleLiveEvent
import com.valrora.app.entity.CouponItemEntity

/**
 * 优惠券选择事件
 */
class SelectedCouponLiveEvent : SingleLiveEvent<CouponItemEntity>() {
    companion object {
        /**
         * The instance is built on the first post or observe call, whichever comes first.
         */
        private val instance: SelectedCouponLiveEvent by lazy { SelectedCouponLiveEvent() }

        fun post(data: CouponItemEntity) {
            instance.value = data
        }

        fun observe(owner: LifecycleOwner, observer: Observer<CouponItemEntity>) {
            instance.observe(owner, observer)
        }
    }
}
