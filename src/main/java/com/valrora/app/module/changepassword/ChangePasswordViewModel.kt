/*
 * Changes the password through two chained requests: the user name and new password are posted
 * with the token, and on success the user profile is fetched with that token, saved and the main
 * screen opened. The dialog shown first stays up across both calls and is dismissed on whichever
 * path ends the flow.
 */
package com.valrora.app.module.changepassword

import android.util.ArrayMap

import com.lorvinix.basic.base.BaseViewModel
import com.lorvinix.basic.extensions.longToast
import com.valrora.app.common.UserAccountManger
import com.valrora.app.module.main.MainActivity
import com.valrora.app.net.ApiFactory

class ChangePasswordViewModel : BaseViewModel() {

    fun changePwd(mobile: String, password: String, token: String) {
        showDialog()
        val map = ArrayMap<String, String>()
        map["userName"] = mobile
        map["password"] = password
        launchOnUi {
            val result = ApiFactory.apiService.changePwd(map, token)
            if (result.status) {
                getUser(token)
            } else {
                dismissDialog()
                longToast(result.message)
            }
        }
    }


    private fun getUser(accessToken: String) {
        launchOnUi {
            val result = ApiFactory.apiService.getUser(accessToken)
            if (result.status) {
                // The saved user carries the token that was used for this change.
                result.data.token = accessToken
                UserAccountManger.setUser(result.data)
                MainActivity.start()
            } else {
                longToast(result.message)
            }
            dismissDialog()
        }
    }
}
