/*
 * Registers a user and then loads that user's profile through two chained network calls. addUser
 * shows a dialog, builds the request map and, on success, passes the returned access token to
 * getUser. getUser stores the profile with that token in UserAccountManger and opens MainActivity.
 * The dialog stays open across both calls and is dismissed on whichever path ends the sequence.
 */
package com.valrora.app.module.setpassword

import android.util.ArrayMap

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.lorvinix.basic.base.BaseViewModel
import com.lorvinix.basic.extensions.longToast
import com.valrora.app.common.UserAccountManger
import com.valrora.app.module.main.MainActivity
import com.valrora.app.net.ApiFactory

class SetPasswordViewModel : BaseViewModel() {

    fun addUser(mobile: String, password: String,verifyCode:String,referralUserName:String,province: String,city: String) {
        showDialog()
        val map = ArrayMap<String, String>()
        map["userName"] = mobile
        map["password"] = password
        map["verifyCode"] = verifyCode
        map["referralUserName"] = referralUserName
        map["province"] = province
        map["city"] = city
        // Adds the cloud push service's device id to the request under "deviceid".
        map["deviceid"] = PushServiceFactory.getCloudPushService().deviceId

        // On failure the dialog is dismissed here; on success it stays open until getUser
        // finishes.
        launchOnUi {
            val result = ApiFactory.apiService.addUser(map)
            if (result.status) {
                getUser(result.data.accessToken)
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
                result.data.apply {
                    // The fetched profile is given the access token before it is stored, so the
                    // saved user carries the token that was used to fetch it.
                    this.token = accessToken
                    UserAccountManger.setUser(this)
                }
                MainActivity.start()

            }else {
                longToast(result.message)
            }
            // Runs after either branch and closes the dialog that addUser opened.
            dismissDialog()
        }
    }
}
