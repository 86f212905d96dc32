/*
 * Sends the new nickname to updateMember. Only when the result status is true does it write the
 * name into the cached user, persist it, post UserUpdateEvent and finish the activity.
 */
package com.valrora.app.module.changenickname

import android.util.ArrayMap
import com.lorvinix.basic.base.BaseViewModel
import com.valrora.app.common.UserAccountManger
import com.valrora.app.net.ApiFactory
import com.lorvinix.basic.bean.event.UserUpdateEvent
import com.lorvinix.basic.common.RxBus
import com.lorvinix.basic.extensions.longToast

class ChangeNicknameViewModel : BaseViewModel() {

    fun updateUser(nickname: String) {
        showDialog()
        val params = ArrayMap<String, String>()
        params["userName"] = nickname
        launchOnUi {
            val result = ApiFactory.apiService.updateMember(params)
            if (result.status) {
                UserAccountManger.user?.userName = nickname
                UserAccountManger.saveUserInfo()
                RxBus.getDefaultInstance().post(UserUpdateEvent())
                finishActivity()
            }
            // The dialog is dismissed and the server message is toasted on both success and
            // failure.
            dismissDialog()
            result.message.longToast()
        }
    }
}
