/*
 * Holds one delivery address: recipient, phone number, region parts, street address and a default
 * flag.
 */
package com.valrora.app.entity

class AddressEntity {
    var defaultFlag: Int = 0
    var id: Int = 0
    var phonenumber: String = ""
    var consignee: String = ""
    var province: String = ""
    var city: String = ""
    var district: String = ""
    var comboAddr: String = ""
    var addr: String = ""


}
