/*
 * Receives WeChat's payment result. Each delivered intent, in onCreate and later in onNewIntent,
 * goes to the shared WeChat API object, which calls back onReq or onResp. For pay responses,
 * onResp shows a success, cancel or error toast and, on success, posts OrderPaySuccessEvent on
 * RxBus; the activity then closes.
 */
package com.valrora.app.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.lorvinix.basic.common.RxBus
import com.lorvinix.basic.utils.L
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.valrora.app.common.WeiXinUtils
import com.valrora.app.entity.event.OrderPaySuccessEvent

/**
 * Function: 微信支付回调
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WeiXinUtils.mWxApi.handleIntent(intent, this)
        L.d("微信支付回调页")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest intent before it is handled.
        setIntent(intent)
        WeiXinUtils.mWxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        L.d("微信支付开始了")
    }

    override fun onResp(resp: BaseResp) {
        val code = resp.errCode
        val msg = resp.errStr
        L.d("微信支付回调" + resp.errCode + ", " + msg)
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // ERR_OK means success and ERR_USER_CANCEL means the user cancelled. Any other code is
            // shown together with errStr.
            when (code) {
                BaseResp.ErrCode.ERR_OK -> {
                    Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show()
                    // Only success posts the event, so OrderPaySuccessEvent listeners hear nothing
                    // of cancels or errors.
                    RxBus.defaultInstance.post(OrderPaySuccessEvent())
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    Toast.makeText(this, "取消支付", Toast.LENGTH_LONG).show()
                }
                else -> {
                    Toast.makeText(this, "支付错误:$msg", Toast.LENGTH_LONG).show()
                }
            }
        }
        // Finishing runs for every response, including non-pay ones.
        finish()
    }
}
