/*
 * Holds one lazily built, thread-safe instance each of the main and exam Retrofit services,
 * created on first access.
 */
package com.valrora.app.net

import com.valrora.app.moduleexam.net.ExamApiService
import com.valrora.app.moduleexam.net.ExamHttpRetrofit

object ApiFactory {
	val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		HttpRetrofit().apiService
	}
	
	val examApiService: ExamApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		ExamHttpRetrofit().apiService
	}
	
}
