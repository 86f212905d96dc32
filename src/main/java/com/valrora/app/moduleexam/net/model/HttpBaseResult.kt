/*
 * Wraps a single-object API reply, and status is true only when code is 1.
 */
package com.valrora.app.moduleexam.net.model

data class HttpBaseResult<T>(
    val code: Int,
    val msg: String,
    val data: T
){
    val status: Boolean
        get() = (code == 1)
}
