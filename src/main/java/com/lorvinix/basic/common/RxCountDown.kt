package com.lorvinix.basic.common

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

object RxCountDown {
    /** Emits the seconds left, from [seconds] down to 0, one a second on the main thread. */
    fun countdown(seconds: Long): Observable<Long> =
        Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .take(seconds + 1)
            .map { seconds - it }
}
