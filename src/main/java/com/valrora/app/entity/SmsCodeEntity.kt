/*
 * Four mutable strings, empty by default, pairing province and city values with names.
 */
package com.valrora.app.entity

class SmsCodeEntity(
    var province: String = "",
    var provinceName: String = "",
    var city: String = "",
    var cityName: String = ""
)
