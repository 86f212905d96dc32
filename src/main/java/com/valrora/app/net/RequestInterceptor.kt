/*
 * Adds the stored user's token as an access_token header to each outgoing request and logs the
 * URL, a masked token and the body.
 */
package com.valrora.app.net

import com.lorvinix.basic.extensions.bodyStr
import com.lorvinix.basic.utils.L
import com.valrora.app.common.UserAccountManger
import okhttp3.Interceptor
import okhttp3.Response

class RequestInterceptor : Interceptor {
	override fun intercept(chain: Interceptor.Chain): Response {
		val builder = chain.request().newBuilder()
		// With no stored user or token, the request goes out without the header.
		val token = UserAccountManger.getUser()?.token

		token?.let { builder.addHeader("access_token", it) }

		val request = builder.build()
		
		L.d("请求url-> " + request.url + "   header:access_token=" + (if (token != null) "***" else null))
		L.d("请求body-> " + request.bodyStr())

		return chain.proceed(request)
	}
}
