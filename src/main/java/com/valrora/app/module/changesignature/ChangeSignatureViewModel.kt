/*
 * Sends the new signature to the member-update endpoint. On success, it updates the cached user,
 * persists it, broadcasts a UserUpdateEvent and closes the screen. The progress dialog is
 * dismissed and the server message toasted whether or not the status is true.
 */
package com.valrora.app.module.changesignature

import android.util.ArrayMap

import com.lorvinix.basic.base.BaseViewModel
import com.lorvinix.basic.bean.event.UserUpdateEvent
import com.lorvinix.basic.common.RxBus
import com.lorvinix.basic.extensions.longToast
import com.valrora.app.common.UserAccountManger
import com.valrora.app.net.ApiFactory

class ChangeSignatureViewModel : BaseViewModel() {
    fun updateUser(signature: String) {
        showDialog()
        val params = ArrayMap<String, String>()
        params["personsignature"] = signature
        launchOnUi({
            val result = ApiFactory.apiService.updateMember(params)
            if (result.status) {
                // The cache changes only after the server accepts, so a rejected update leaves the
                // local signature as it was.
                UserAccountManger.user?.apply {
                    this.personsignature = signature
                }
                UserAccountManger.saveUserInfo()
                RxBus.defaultInstance.post(UserUpdateEvent())
                finishActivity()
            }
            dismissDialog()
            longToast(result.message)
        })
    }

}
