/*
 * Fetches a fresh user record from the server when a logged-in view model is created, and stores
 * it in UserAccountManger.
 */
package com.valrora.app.module.main.my

import com.lorvinix.basic.base.BaseViewModel
import com.valrora.app.common.UserAccountManger
import com.valrora.app.net.ApiFactory

class MyViewModel : BaseViewModel() {

    init {
        if (UserAccountManger.isLogin()){
            val bean = UserAccountManger.user
            val token = bean?.token?:""
            getUser(token)
        }
    }

    private fun getUser(token:String) {
        if (token.isEmpty()) {
            return
        }
        launchOnUiTryCatch({
            val result = ApiFactory.apiService.getUser(token)
            if (result.status) {
                // The response's token is overwritten with the one sent, so the stored user keeps
                // its token.
                result.data.token = token
                UserAccountManger.user = result.data
            }
        }, {})
    }
}
