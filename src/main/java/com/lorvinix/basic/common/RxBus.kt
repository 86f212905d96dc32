package com.lorvinix.basic.common

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/** An event bus: [post] sends an event to every subscriber of its class. */
class RxBus private constructor() {

    private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) {
        bus.onNext(event)
    }

    fun <T : Any> toObservable(cls: Class<T>): Observable<T> = bus.ofType(cls)

    companion object {
        @get:JvmName("defaultInstance")
        val defaultInstance: RxBus by lazy { RxBus() }

        fun getDefaultInstance(): RxBus = defaultInstance
    }
}
