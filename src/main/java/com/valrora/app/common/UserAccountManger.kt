package com.valrora.app.common

import com.lorvinix.basic.bean.UserBean
import com.lorvinix.basic.bean.event.LogoutEvent
import com.lorvinix.basic.common.RxBus
import com.lorvinix.basic.utils.SPUtils

/** The logged-in user, kept in SPUtils so that it survives a restart of the app. */
object UserAccountManger {

    private var current: UserBean? = null
    private var loaded = false

    @set:JvmName("user")
    @get:JvmName("user")
    var user: UserBean?
        get() {
            if (!loaded) {
                current = SPUtils.getObject(UserBean::class.java)
                loaded = true
            }
            return current
        }
        set(value) {
            current = value
            loaded = true
            saveUserInfo()
        }

    fun getUser(): UserBean? = user

    fun setUser(user: UserBean) {
        this.user = user
    }

    @get:JvmName("isLoginValue")
    val isLogin: Boolean
        get() = user != null

    fun isLogin(): Boolean = isLogin

    /** Stores the current user, after its fields were changed in place. */
    fun saveUserInfo() {
        SPUtils.putString(UserBean::class.java.simpleName, current?.let { com.google.gson.Gson().toJson(it) } ?: "")
    }

    fun logout() {
        user = null
        RxBus.getDefaultInstance().post(LogoutEvent())
    }
}
