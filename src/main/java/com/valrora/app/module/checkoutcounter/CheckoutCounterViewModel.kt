/*
 * Starts payment for a booking through Alipay or WeChat. Each public method sends the booking
 * number to the server inside launchOnUi with a progress dialog, then passes the returned payload
 * to a private step that calls the payment SDK. The Alipay step runs PayTask on a background
 * thread and posts OrderPaySuccessEvent on RxBus only when resultStatus is "9000". The WeChat step
 * copies the server's JSON fields into a PayReq and sends it through WeiXinUtils.mWxApi.
 */
package com.valrora.app.module.checkoutcounter

import android.util.ArrayMap
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lorvinix.basic.base.BaseViewModel
import com.lorvinix.basic.common.RxBus
import com.lorvinix.basic.extensions.longToast
import com.lorvinix.basic.utils.L
import com.tencent.mm.opensdk.modelpay.PayReq
import com.valrora.app.common.WeiXinUtils
import com.valrora.app.entity.event.OrderPaySuccessEvent
import com.valrora.app.net.ApiFactory
import org.jetbrains.anko.doAsync

class CheckoutCounterViewModel : BaseViewModel() {

    /**
     * The two requests differ only in endpoint and type value; a false status skips the SDK and
     * hands result.message to setError.
     */
    fun getAlipayInfo(orderNo: String) {
        launchOnUi {
            showDialog()
            val map = ArrayMap<String, String>()
            map.put("bookingNo", orderNo)
            map.put("type", "0")
            val result = ApiFactory.apiService.getAlipayInfo(map)
            if (result.status) {
                // A true status is taken to carry data; the !! throws if it does not.
                alipay(result.data!!)
            } else {
                setError(result.message)
            }
            // alipay only queues background work, so this runs before the payment sheet returns;
            // the background task dismisses again when it finishes.
            dismissDialog()
        }
    }

    fun getWeixinPayInfo(orderNo: String) {
        launchOnUi {
            showDialog()
            val map = ArrayMap<String, String>()
            map.put("bookingNo", orderNo)
            map.put("type", "1")
            val result = ApiFactory.apiService.getWeixinPayInfo(map)
            if (result.status) {
                wxPay(result.data!!)
            } else {
                setError(result.message)
            }
            dismissDialog()
        }
    }

    private fun alipay(orderInfo: String) {

        // PayTask.payV2 blocks, so it must run off the main thread
        doAsync {
            val alipay = PayTask(activity)
            val result = alipay.payV2(orderInfo, true)
            L.d(Gson().toJson(result))

            activity?.runOnUiThread({ dismissDialog() })

            // A missing key gives null, and null.equals("9000") is false, so that case falls to
            // the memo branch.
            if (result["resultStatus"].equals("9000")) {

                longToast("支付成功")
                // The event is posted from the UI thread, so subscribers start there.
                activity?.runOnUiThread({ RxBus.getDefaultInstance().post(OrderPaySuccessEvent()) })
            } else {
                // With no memo, the toast is empty.
                longToast(result["memo"] ?: "")
            }
        }
    }

    private fun wxPay(json: JsonObject) {
        val payReq = PayReq()
        payReq.appId = "YOUR_WECHAT_APP_ID"
        // A missing key leaves the field null, because get returns null and ?. skips asString.
        payReq.partnerId = json.get("partnerid")?.asString
        payReq.prepayId = json.get("prepayid")?.asString
        payReq.nonceStr = json.get("noncestr")?.asString
        payReq.timeStamp = json.get("timestamp")?.asString
        payReq.packageValue = json.get("package")?.asString
        payReq.sign = json.get("sign")?.asString

        WeiXinUtils.mWxApi.sendReq(payReq)
    }
}
