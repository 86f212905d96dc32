/*
 * Signals course-file deletion through one lazily created shared instance that both companion
 * methods use, so posters and observers meet on one stream.
 */
package com.valrora.app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.lorvinix.basic.livedata.SingleLiveEvent

/**
 * 课程文件删除
 */
class CourseFileDeleteLiveEvent : SingleLiveEvent<Any>() {

    companion object {
        private val instance: CourseFileDeleteLiveEvent by lazy { CourseFileDeleteLiveEvent() }

        fun post() {
            instance.value = ""
        }

        fun observe(owner: LifecycleOwner, observer: Observer<Any>) {
            instance.observe(owner, observer)
        }
    }
}
