/*
 * Runs the recover flow: request an SMS code for the entered mobile, then exchange mobile plus
 * code for a token and open the change-password screen. Both requests share a format check, a
 * progress dialog and a coroutine. A successful SMS request starts a 60-step countdown that is
 * published through countLiveEvent.
 */
package com.valrora.app.module.recoverpassword

import android.util.ArrayMap

import androidx.lifecycle.MutableLiveData

import com.lorvinix.basic.base.BaseViewModel
import com.lorvinix.basic.common.RxCountDown
import com.lorvinix.basic.extensions.longToast
import com.lorvinix.basic.extensions.toast
import com.lorvinix.basic.utils.RegexUtils
import com.valrora.app.module.changepassword.ChangePasswordActivity
import com.valrora.app.net.ApiFactory

import io.reactivex.rxjava3.disposables.Disposable

class RecoverPasswordViewModel : BaseViewModel() {
  private var disposable: Disposable? = null

  /**
   * Receives each value emitted by the running countdown.
   */
  val countLiveEvent = MutableLiveData<Long>()
  val mobileLiveData = MutableLiveData("")
  val verifyCodeLiveData = MutableLiveData("")

  fun sendSms() {
    // Spaces are stripped, so "138 0000 0000" is checked as "13800000000"; a null value becomes ""
    // and fails the check.
    val mobile = mobileLiveData.value?.replace(" ", "") ?: ""
    if (!RegexUtils.isMobileSimple(mobile)) {
      toast("手机号格式错误")
      return
    }
    showDialog()
    val params = ArrayMap<String, String>()
    params["userName"] = mobile
    launchOnUi {
      val baseResponse = ApiFactory.apiService.getSmsCode(params)
      longToast(baseResponse.message)
      // The countdown starts only when the server reports success; the dialog is dismissed either
      // way.
      if (baseResponse.status) {
        startCountDown()
      }
      dismissDialog()
    }
  }

  fun recover() {
    val mobile = mobileLiveData.value!!.replace(" ", "")
    val verifyCode = verifyCodeLiveData.value
    if (!RegexUtils.isMobileSimple(mobile)) {
      toast("手机号格式错误")
      return
    }
    showDialog()
    val params = ArrayMap<String, String>()
    params["userName"] = mobile
    params["verifyCode"] = verifyCode
    launchOnUi {
      // Logs in with the SMS code; code 0 means success, and the returned access token authorizes
      // the password change.
      val baseResponse = ApiFactory.apiService.login(params)
      if (baseResponse.code == 0) {
        ChangePasswordActivity.start(activity, mobile, baseResponse.data.accessToken)
      } else {
        longToast(baseResponse.message)
      }
      dismissDialog()
    }
  }

  internal fun startCountDown() {
    // Dispose any earlier countdown first, so sending again restarts from 60 rather than running
    // two timers against countLiveEvent.
    disposable?.dispose()
    disposable = RxCountDown.countdown(60)
      .subscribe {
        countLiveEvent.value = it
      }
  }

  override fun onCleared() {
    super.onCleared()
    // Stop the countdown with the ViewModel, so it no longer updates countLiveEvent.
    disposable?.dispose()
  }
}
