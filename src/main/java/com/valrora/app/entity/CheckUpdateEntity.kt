/*
 * Wraps an update-check response with a code, a Data payload and a message, each defaulted.
 */
package com.valrora.app.entity

data class CheckUpdateEntity(
    var code: Int = 0,
    var data: Data = Data(),
    var message: String = ""
)
