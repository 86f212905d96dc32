package com.lorvinix.basic.net.model

/**
 * The main API's answer: [code] 0 is success, 1 an expired or missing token, 2 a case the caller
 * handles itself; [message] explains it.
 */
class HttpBaseResult<T>(
    val code: Int,
    val message: String,
    val data: T
) {
    val status: Boolean
        get() = code == 0
}

/** One page of a list. */
class HttpListResult<T>(val rows: List<T>)

/** The data of a successful answer; otherwise throws with the answer's message. */
fun <T> HttpBaseResult<out T?>.toResponse(): T {
    if (!status) throw Exception(message)
    @Suppress("UNCHECKED_CAST")
    return data as T
}
