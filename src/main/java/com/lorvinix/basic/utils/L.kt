package com.lorvinix.basic.utils

import android.util.Log

/** Debug log under the tag "L". */
object L {
    fun d(msg: Any?) {
        Log.d("L", msg.toString())
    }
}
