/*
 * Reads each typed response body, logs it, and treats an envelope code of 1 as an expired token by
 * logging out and opening the login screen; the body is then rebuilt so later readers can still
 * consume it.
 */
package com.valrora.app.net

import com.google.gson.Gson
import com.lorvinix.basic.net.model.HttpBaseResult
import com.lorvinix.basic.utils.L
import com.valrora.app.common.UserAccountManger
import com.valrora.app.module.login.LoginActivity
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ResponseInterceptor : Interceptor {
	override fun intercept(chain: Interceptor.Chain): Response {
		val response = chain.proceed(chain.request())

		if (response.body != null && response.body?.contentType() != null) {
			// string() consumes the one-shot body, which is why a fresh body is built from the
			// same text below.
			val body: String = response.body!!.string()

			L.d(body)

			// Bodies that are not a JSON envelope fail to parse here and are passed on unchanged.
			try {
				val baseResult: HttpBaseResult<*> = Gson().fromJson(
				        body, HttpBaseResult::class.java
				)

				if (baseResult.code == 1) {
					//token过期
					UserAccountManger.logout()

					L.d(response.request.url.toString() + "==  " + baseResult.message)

					LoginActivity.start()
				}
			} catch (e: Exception) {
			}

			return response.newBuilder().body(
			        body.toResponseBody(
			                response.body?.contentType()
			        )
			).build()
		}

		return response
	}
}
