/*
 * Holds the qq, weixin, weburl and tel contact values, each starting as an empty string.
 */
package com.valrora.app.module.customerservice

class CustomerServiceEntity {
    val qq: String = ""
    val weixin: String = ""
    val weburl: String = ""
    val tel: String = ""
}
