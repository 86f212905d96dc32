package com.lorvinix.basic.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.lorvinix.basic.bean.DialogBean
import java.util.concurrent.atomic.AtomicBoolean

/** A LiveData for events: a value set is delivered once, not again to a later observer. */
open class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) {
            if (pending.compareAndSet(true, false)) observer.onChanged(it)
        }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}

/** Set with a Boolean (show or hide); observers receive a [DialogBean]. */
class DialogLiveEvent {
    private val event = SingleLiveEvent<DialogBean>()

    var value: Boolean
        get() = event.value?.isShow ?: false
        set(show) {
            event.value = DialogBean().apply { isShow = show }
        }

    fun observe(owner: LifecycleOwner, observer: Observer<DialogBean>) = event.observe(owner, observer)
}
