/*
 * Holds the login form state and runs password login. login checks the phone and address, then
 * posts the credentials with device info. On success it passes the returned access token to
 * getUser, which loads the account. getUser either saves the account and closes the screen, or,
 * when the account has no city, fills lastAddressLiveData so the user picks an address and logs in
 * again. The progress dialog opened in login stays up until one of the two requests ends.
 */
package com.valrora.app.module.passwordlogin

import android.util.ArrayMap
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.lorvinix.basic.base.BaseViewModel
import com.lorvinix.basic.bean.event.LoginEvent
import com.lorvinix.basic.common.RxBus
import com.lorvinix.basic.extensions.closeKeyboard
import com.lorvinix.basic.extensions.longToast
import com.lorvinix.basic.utils.RegexUtils
import com.valrora.app.common.UserAccountManger
import com.valrora.app.entity.SmsCodeEntity
import com.valrora.app.module.recoverpassword.RecoverPasswordActivity
import com.valrora.app.net.ApiFactory

class PasswordLoginViewModel: BaseViewModel() {

    val mobileLiveData=MutableLiveData<String>("")
    val passwordLiveData=MutableLiveData<String>("")
    val lastAddressLiveData = MutableLiveData<SmsCodeEntity>()

    fun login(view:View){
        closeKeyboard(view)
        // Spaces are stripped, so "138 0000 0000" becomes "13800000000" before the format check.
        val phone=mobileLiveData.value?.replace(" ","")?:""
        val password=passwordLiveData.value?:""

        if (!RegexUtils.isMobileSimple(phone)){
            longToast("手机号格式错误")
            return
        }
        // Only an address whose city is an empty string stops the request here.
        if (lastAddressLiveData.value?.city?.isEmpty() == true){
            longToast("请选择地址")
            return
        }
        showDialog()
        val params = ArrayMap<String,String?>()
        params["userName"] = phone
        params["password"] = password
        params["province"] = lastAddressLiveData.value?.province
        params["city"] = lastAddressLiveData.value?.city
        params["devicetype"] = "ANDROID"
        params["deviceid"] = PushServiceFactory.getCloudPushService().deviceId
        launchOnUi {
            val result=ApiFactory.apiService.login(params)
            // On code 0 the dialog stays open; getUser dismisses it when the account request ends.
            if (result.code==0){
                getUser(result.data.accessToken)
            }else{
                dismissDialog()
                longToast(result.message)
            }
        }

    }

    fun verifyCodeLogin(){
        finishActivity()
    }

    fun recoverPassword(){
        RecoverPasswordActivity.start(activity,"找回密码")
    }

    private fun getUser(accessToken:String){
        launchOnUi {
            val result=ApiFactory.apiService.getUser(accessToken)
            if (result.status){
                // no city on the account yet: prefill the address and ask the user to pick one
                if (result.data.city.isEmpty()){
                    // Setting this also makes the fragment's observer show and fill the address
                    // field.
                    lastAddressLiveData.value= SmsCodeEntity(result.data.province,result.data.provinceName,result.data.city,result.data.cityName)
                    longToast("请选择地址")
                }else{
                    result.data.run {
                        // The login token is stored on the user before it is saved, and a
                        // LoginEvent is then posted for other subscribers.
                        token = accessToken
                        UserAccountManger.setUser(this)
                        RxBus.getDefaultInstance().post(LoginEvent())
                        finishActivity()
                    }
                }
            }else{
                longToast(result.message)
            }
            dismissDialog()
        }
    }

}
