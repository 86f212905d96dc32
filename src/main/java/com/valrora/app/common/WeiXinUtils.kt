/*
 * Shares a web page link to WeChat, either as a chat message or a timeline post. Both public entry
 * points pass their scene constant to one private builder, which wraps the URL, title and
 * description in a media message and sends it through one shared API instance.
 */
package com.valrora.app.common

import android.graphics.BitmapFactory

import com.lorvinix.basic.utils.Utils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.valrora.app.R

class WeiXinUtils {
    companion object {
        private const val appId = "YOUR_WECHAT_APP_ID"

        /**
         * Created on first access only, so registerApp runs once per process, using the
         * application context from Utils.
         */
        val mWxApi: IWXAPI by lazy {
            WXAPIFactory.createWXAPI(Utils.app, appId, false).apply {
                registerApp(appId)
            }
        }

        /**
         * weixin
         */
        fun shareToSession(title: String, description: String, url: String) {
            share(title, description, url, SendMessageToWX.Req.WXSceneSession)
        }

        /**
         * weixinfriend
         */
        fun shareToTimeline(title: String, description: String, url: String) {
            share(title, description, url, SendMessageToWX.Req.WXSceneTimeline)
        }

        private fun share(title: String, description: String, url: String, scene: Int) {

            val webpage = WXWebpageObject()
            webpage.webpageUrl = url
            val msg = WXMediaMessage(webpage)
            msg.title = title
            msg.description = description

            // The launcher icon is decoded again on every share and attached as the thumbnail.
            msg.setThumbImage(BitmapFactory.decodeResource(Utils.app.resources, R.mipmap.ic_launcher))

            val req = SendMessageToWX.Req()
            req.transaction = "share"
            req.message = msg
            req.scene = scene

            // Hands the request to the WeChat client; the result of sendReq is not checked.
            mWxApi.sendReq(req)
        }
    }
}
