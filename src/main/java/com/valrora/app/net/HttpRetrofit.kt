/*
 * Builds the main ApiService from an OkHttp client with a disk cache and interceptors, a lenient
 * Gson converter and a base URL. Application interceptors run in the order added, so
 * RequestInterceptor adds the token before ResponseInterceptor passes the request on, while
 * CacheInterceptor runs as a network interceptor.
 */
package com.valrora.app.net

import com.google.gson.GsonBuilder
import com.lorvinix.basic.net.CacheInterceptor
import com.lorvinix.basic.net.MyTypeAdapterFactory
import com.lorvinix.basic.utils.Utils
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class HttpRetrofit {

	companion object {
		/**
		 * Applied only to the connect timeout; read and write timeouts keep OkHttp's defaults.
		 */
		private const val DEFAULT_TIMEOUT = 20L
	}

	val apiService: ApiService

	init {
		val httpClientBuilder = OkHttpClient.Builder()
		httpClientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)

		val cacheFile = File(Utils.app.cacheDir, "httpCache")
		// The cache cap is 1024 × 1024 × 100 = 104,857,600 bytes under httpCache in the app cache
		// directory, so Utils.app must be set before this class is built.
		val cache = Cache(cacheFile, 1024L * 1024 * 100) //100Mb
		httpClientBuilder.cache(cache)
		//设置缓存拦截器
		httpClientBuilder.addNetworkInterceptor(CacheInterceptor())

		//添加RequestInterceptor 拦截器
		httpClientBuilder.addInterceptor(RequestInterceptor())
		//添加ResponseInterceptor 拦截器
		httpClientBuilder.addInterceptor(ResponseInterceptor())

		//自定义gson配置
		val gsonBuilder = GsonBuilder()
		        .setLenient()
		        .registerTypeAdapterFactory(MyTypeAdapterFactory())
		val gson = gsonBuilder.create()

		// The base URL comes from the api.base.url system property and falls back to the literal
		// default when that property is unset.
		val retrofit = Retrofit.Builder()
		        .client(httpClientBuilder.build())
		        .addConverterFactory(GsonConverterFactory.create(gson))
		        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
		        .baseUrl(System.getProperty("api.base.url", "https://api.edu-app.example/")!!)
		        .build()

		apiService = retrofit.create(ApiService::class.java)
	}


}
