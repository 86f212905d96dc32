/*
 * Builds the exam module's Retrofit service once for each ExamHttpRetrofit instance. It sets up an
 * OkHttp client with timeouts, a disk cache and two interceptors, adds a lenient Gson converter,
 * and takes its base URL from a system property.
 */
package com.valrora.app.moduleexam.net

import com.google.gson.GsonBuilder
import com.lorvinix.basic.net.CacheInterceptor
import com.lorvinix.basic.net.MyTypeAdapterFactory
import com.lorvinix.basic.utils.Utils
import com.valrora.app.net.RequestInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ExamHttpRetrofit {

    companion object {
        private const val DEFAULT_TIMEOUT = 20L
    }

    val apiService: ExamApiService = run {

        val httpClientBuilder = OkHttpClient.Builder()
            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .cache(Cache(File(Utils.app.cacheDir, "httpCache"), 1024L * 1024 * 100))
            .addNetworkInterceptor(CacheInterceptor())
            .addInterceptor(RequestInterceptor())
        val gson = GsonBuilder().setLenient().registerTypeAdapterFactory(MyTypeAdapterFactory()).create()


        val retrofit = Retrofit.Builder()
            .client(httpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(System.getProperty("exam.base.url", "https://exam-api.example")!!)
            .build()

        retrofit.create(ExamApiService::class.java)
    }
}
