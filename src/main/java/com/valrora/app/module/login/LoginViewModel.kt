/*
 * Holds the login form state and runs the SMS-code login flow. sendSms validates the phone number,
 * requests a code, prefills the address from the response and starts a 60-step countdown that the
 * view reads from countLiveEvent. login sends the phone, code, referral name, address and push
 * device id, then picks a path by result code: it fetches the user profile, opens password setup,
 * or shows the server message. A successful profile fetch stores the user and posts LoginEvent,
 * which closes the screen.
 */
package com.valrora.app.module.login

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.lorvinix.basic.base.BaseViewModel
import com.lorvinix.basic.bean.event.LoginEvent
import com.lorvinix.basic.common.RxBus
import com.lorvinix.basic.common.RxCountDown
import com.lorvinix.basic.extensions.longToast
import com.lorvinix.basic.extensions.toast
import com.lorvinix.basic.utils.RegexUtils
import com.valrora.app.common.UserAccountManger
import com.valrora.app.entity.SmsCodeEntity
import com.valrora.app.module.passwordlogin.PasswordLoginActivity
import com.valrora.app.module.setpassword.SetPasswordActivity
import com.valrora.app.net.ApiFactory
import io.reactivex.rxjava3.disposables.Disposable

class LoginViewModel : BaseViewModel() {
    val countLiveEvent = MutableLiveData<Long>()
    val mobileLiveData = MutableLiveData("")
    private var disposable: Disposable? = null
    val referralUserNameLiveData = MutableLiveData("")
    val verifyCodeLiveData = MutableLiveData("")
    val lastAddressLiveData = MutableLiveData<SmsCodeEntity>()
    fun sendSms() {
        // Spaces are removed so that phone numbers typed in spaced groups still pass the
        // mobile-number check.
        val mobile = mobileLiveData.value?.replace(" ", "")
        if (!RegexUtils.isMobileSimple(mobile)) {
            toast("手机号格式错误")
            return
        }
        showDialog()
        val params = ArrayMap<String, String?>()
        params["userName"] = mobile

        launchOnUi {
            ApiFactory.apiService.getSmsCode(params).apply {
                // The server message is shown whether or not the request succeeded.
                longToast(message)
                if (status) {
                    // A successful response carries an address entity that replaces the current
                    // selection and fills the address field.
                    lastAddressLiveData.value = data
                    startCountDown()
                }
                dismissDialog()
            }
        }
    }

    fun login() {
        val mobile = mobileLiveData.value?.replace(" ", "") ?: ""
        val verifyCode = verifyCodeLiveData.value ?: ""
        val referralUserName = referralUserNameLiveData.value ?: ""
        if (!RegexUtils.isMobileSimple(mobile)) {
            toast("手机号格式错误"); return
        }
        // Blocks sending when the chosen address has an empty city.
        if (lastAddressLiveData.value?.city?.isNullOrEmpty() == true) {
            toast("请选择地址")
            return
        }
        showDialog()
        val params = ArrayMap<String, String?>()
        params["userName"] = mobile
        params["referralUserName"] = referralUserName
        params["verifyCode"] = verifyCode
        params["devicetype"] = "ANDROID"
        params["province"] = lastAddressLiveData.value?.province
        params["city"] = lastAddressLiveData.value?.city
        params["deviceid"] = PushServiceFactory.getCloudPushService().deviceId

        launchOnUi {
            ApiFactory.apiService.login(params).apply {
                when (code) {
                    // The dialog stays open here, and getUser dismisses it after the profile
                    // request returns.
                    0 -> {
                        getUser(data.accessToken)
                    }
                    // Code 2 hands the phone, code, referral name and address already entered to
                    // the password setup screen instead of logging in.
                    2 -> {
                        SetPasswordActivity.start(
                            activity,
                            mobile,
                            verifyCode,
                            referralUserName,
                            lastAddressLiveData.value?.province.toString(),
                            lastAddressLiveData.value?.city.toString(),
                        )
                        dismissDialog()
                    }
                    else -> {
                        dismissDialog()
                        longToast(message)
                    }
                }
            }
        }
    }

    fun passwordLogin() {
        PasswordLoginActivity.start(activity)
    }

    private fun getUser(accessToken: String) {
        launchOnUi {
            ApiFactory.apiService.getUser(accessToken).run {
                if (status) {
                    // The token is attached to the profile before it is stored, so the saved user
                    // carries it.
                    data.token = accessToken
                    UserAccountManger.setUser(data)
                    RxBus.getDefaultInstance().post(LoginEvent())
                } else longToast(message)
                dismissDialog()
            }
        }
    }

    private fun startCountDown() {
        // Disposing the previous countdown first keeps a repeated send from running two timers
        // that would both write countLiveEvent.
        disposable?.dispose()
        disposable = RxCountDown.countdown(60).subscribe {
            countLiveEvent.value = it
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown so it does not keep emitting after the view model is cleared.
        disposable?.dispose()
    }
}
