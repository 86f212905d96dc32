/*
 * Holds a user's profile fields and login token as plain mutable properties with empty or zero
 * defaults.
 */
package com.lorvinix.basic.bean

import com.lorvinix.basic.utils.AppUtils

class UserBean {
    var id: Long = 0
    var userName: String = ""
    var phonenumber: String = ""
    var avatar: String = ""//头像
    /**
     * An empty value reads back as the app name plus a fixed slogan; the stored field itself stays
     * empty.
     */
    var personsignature: String = ""//简介
        get() = if (field.isEmpty()) AppUtils.getAppName() + "带你翱翔蓝天" else field
    var lockNum: Int = 0
    var province: String = ""//省
    var city: String = ""//市

    var cityName: String = ""
    var provinceName: String = ""
    var token: String = ""
}
