package com.lorvinix.basic.common

import android.app.Activity

/** The stack of activities that are alive, the newest last. */
object ActivityManager {
    private val activities = mutableListOf<Activity>()

    fun add(activity: Activity) {
        activities.add(activity)
    }

    fun remove(activity: Activity) {
        activities.remove(activity)
    }

    fun lastOrNull(): Activity? = activities.lastOrNull()
}
