/*
 * Declares the app's HTTP endpoints as Retrofit suspend functions, with paths resolved against the
 * base URL set in HttpRetrofit. Most calls decode a HttpBaseResult envelope around their payload,
 * and paged lists add a HttpListResult layer inside it. Only getUser and changePwd pass
 * access_token themselves; for other requests, RequestInterceptor adds that header whenever a user
 * token is stored. The Alipay and WeChat payment calls post to the same pay/toPay path and differ
 * only in whether the payload is decoded as a String or a JsonObject. The two course-detail calls
 * likewise share the id parameter and result type and differ only in path.
 */
package com.valrora.app.net

import com.google.gson.JsonObject
import com.lorvinix.basic.bean.PlayInfoItemEntity
import com.lorvinix.basic.bean.UserBean
import com.lorvinix.basic.net.model.HttpBaseResult
import com.lorvinix.basic.net.model.HttpListResult
import com.valrora.app.entity.AdEntity
import com.valrora.app.entity.AddressEntity
import com.valrora.app.entity.BannerLabelAdEntity
import com.valrora.app.entity.CheckUpdateEntity
import com.valrora.app.entity.ClassifyEntity
import com.valrora.app.entity.CommentEntity
import com.valrora.app.entity.CouponItemEntity
import com.valrora.app.entity.CourseDetailsEntity
import com.valrora.app.entity.CourseItemEntity
import com.valrora.app.entity.NewsItemEntity
import com.valrora.app.entity.OrderItemEntity
import com.valrora.app.entity.PinTuanDetailsEntity
import com.valrora.app.entity.QrCodeEntity
import com.valrora.app.entity.RegionEntity
import com.valrora.app.entity.SmsCodeEntity
import com.valrora.app.entity.StudyEntity
import com.valrora.app.entity.UserAccessTokenEntity
import com.valrora.app.module.customerservice.CustomerServiceEntity
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiService {
	
	//根据省份查询banner广告标签
	@GET("yy/bigtypeDetailById")
	suspend fun getBannerLabelAd(
        @Query("province") provinceId: String
    ): HttpBaseResult<BannerLabelAdEntity>

	//新闻列表
	@GET("yy/newsList")
	suspend fun newsList(
        @QueryMap(encoded = false) map: Map<String, String>
    ): HttpBaseResult<HttpListResult<NewsItemEntity>>

	//客服二维码
	@GET("yy/qqList")
	suspend fun qrCode(
        @Query("province") provinceId: String
    ): HttpBaseResult<QrCodeEntity>

	//开屏广告
	@GET("yy/startad")
	suspend fun getStartAd(): HttpBaseResult<AdEntity>

	/**
	 * Body maps are sent as a JSON object through the Gson converter; login and addUser both
	 * decode a UserAccessTokenEntity.
	 */
	@POST("login")
	suspend fun login(
        @Body map: Map<String, String?>
    ): HttpBaseResult<UserAccessTokenEntity>

	@POST("addUser")
	suspend fun addUser(
        @Body map: Map<String, String>
    ): HttpBaseResult<UserAccessTokenEntity>

	/**
	 * The caller supplies the token directly, so this works even before a user is stored for
	 * RequestInterceptor to read.
	 */
	@POST("getUser")
	suspend fun getUser(
        @Header("access_token") token: String
    ): HttpBaseResult<UserBean>

	/**
	 * Takes the same explicit token header as getUser, with the password fields in the JSON body;
	 * the payload is left untyped as Any.
	 */
	@POST("changePwd")
	suspend fun changePwd(
        @Body map: Map<String, String?>,
        @Header("access_token") token: String
    ): HttpBaseResult<Any>

	@POST("getSmsCode")
	suspend fun getSmsCode(
        @Body map: Map<String, String?>
    ): HttpBaseResult<SmsCodeEntity>

	/**
	 * Calls returning HttpBaseResult<Any>, like this one and the address calls below, leave the
	 * payload untyped, so callers can rely only on the envelope fields.
	 */
	@POST("meb/updateMember")
	suspend fun updateMember(
        @Body map: Map<String, String?>
    ): HttpBaseResult<Any>

	/**
	 * 获取用户中心可选头像列表
	 */
	@GET("meb/noToken/getAvatarList")
	suspend fun getAvatarList(): HttpBaseResult<ArrayList<String>>

	@POST("meb/saveAddress")
	suspend fun saveAddress(
        @Body map: Map<String, String?>
    ): HttpBaseResult<Any>

	@POST("meb/updateAddress")
	suspend fun updateAddress(
        @Body map: Map<String, String?>
    ): HttpBaseResult<Any>

	@POST("meb/deleteAddress")
	suspend fun deleteAddress(
        @Body map: Map<String, String?>
    ): HttpBaseResult<Any>

	/**
	 * Keys and values are URL-encoded by Retrofit because encoded is false; Retrofit rejects a
	 * null value in a query map, so callers must leave out keys they have no value for.
	 */
	@GET("meb/getAddressList")
	suspend fun getAddressList(
        @QueryMap(encoded = false) map: Map<String, String?>
    ): HttpBaseResult<HttpListResult<AddressEntity>>

	/**
	 * A null id makes Retrofit drop the pid parameter from the URL instead of sending an empty
	 * one.
	 */
	@GET("sys/getRegionList")
	suspend fun getRegionList(
        @Query("pid") id: String?
    ): HttpBaseResult<List<RegionEntity>>

	/**
	 * Returns a plain list with no HttpListResult paging layer.
	 */
	@GET("yy/bigtypeList")
	suspend fun getClassify(): HttpBaseResult<List<ClassifyEntity>>

	/**
	 * Unlike the other saves, returns the created OrderItemEntity, the same type that
	 * addPintuanInstance returns.
	 */
	@POST("fin/saveBooking")
	suspend fun saveBooking(
        @Body map: Map<String, String?>
    ): HttpBaseResult<OrderItemEntity>

	@GET("fin/getBookingList")
	suspend fun getBookingList(
        @QueryMap(encoded = false) map: MutableMap<String, String>
    ): HttpBaseResult<HttpListResult<OrderItemEntity>>

	//根据课程分类数字id获取课程列表
	@GET("course/noToken/getCourseList")
	suspend fun getCourseList(
        @QueryMap(encoded = false) map: MutableMap<String, String>
    ): HttpBaseResult<HttpListResult<CourseItemEntity>>

	//课程详情
	@GET("course/getCourseDetailById")
	suspend fun getCourseDetailById(
        @Query("id") id: Long
    ): HttpBaseResult<CourseDetailsEntity>

	//课程详情_无token
	@GET("course/noToken/getCourseDetailById")
	suspend fun getNoTokenCourseDetailById(
        @Query("id") id: Long
    ): HttpBaseResult<CourseDetailsEntity>

	@FormUrlEncoded
	@POST
	suspend fun checkUpdate(
        @Url url: String?, @FieldMap params: MutableMap<String, String>
    ): CheckUpdateEntity

	/**
	 * Fetches any URL as a raw JsonObject; a relative url is resolved against the base URL, and an
	 * absolute one is used as is.
	 */
	@GET
	suspend fun get(
        @Url url: String
    ): JsonObject

	@GET("course/getMyCourseList")
	suspend fun getMyCourseList(
        @QueryMap(encoded = false) map: MutableMap<String, String>
    ): HttpBaseResult<HttpListResult<CourseItemEntity>>

	@GET("meb/getCouponList")
	suspend fun getCouponList(
        @QueryMap(encoded = false) map: MutableMap<String, String>
    ): HttpBaseResult<HttpListResult<CouponItemEntity>>

	@POST("course/subscribe")
	suspend fun courseSubscribe(
        @Body map: Map<String, String?>
    ): HttpBaseResult<Any>

	/**
	 * The payload is declared nullable, so callers must handle an envelope with no contact entry.
	 */
	@GET("sys/getCusServiceContact")
	suspend fun getCusServiceContact(): HttpBaseResult<CustomerServiceEntity?>

	@POST("course/unSubscribe")
	suspend fun courseUnSubscribe(
        @Body map: Map<String, String?>
    ): HttpBaseResult<Any>

	/**
	 * The course id goes in the id query parameter, the same name both course-detail calls use.
	 */
	@GET("course/queryStudyByCourseId")
	suspend fun getStudy(
        @Query("id") id: Long
    ): HttpBaseResult<StudyEntity>

	@POST("course/study")
	suspend fun study(
        @Body map: Map<String, String?>
    ): HttpBaseResult<Any>

	@POST("course/saveComment")
	suspend fun saveComment(
        @Body map: Map<String, String?>
    ): HttpBaseResult<Any>

	//课程评论列表
	@GET("course/noToken/getCourseCommentListById")
	suspend fun getCourseCommentListById(
        @QueryMap(encoded = false) map: MutableMap<String, String>
    ): HttpBaseResult<HttpListResult<CommentEntity>>


	//获取支付宝支付信息
	@POST("pay/toPay")
	suspend fun getAlipayInfo(
        @Body map: Map<String, String>
    ): HttpBaseResult<String?>


	//获取微信支付信息
	@POST("pay/toPay")
	suspend fun getWeixinPayInfo(
        @Body map: Map<String, String>
    ): HttpBaseResult<JsonObject?>

	//保存拼团实例
	@POST("pintuan/addPintuanInstance")
	suspend fun addPintuanInstance(
        @Body map: Map<String, String?>?
    ): HttpBaseResult<OrderItemEntity>

	//通过拼团实例id查询拼团信息
	@POST("pintuan/getPintuanInstanceById")
	suspend fun getPintuanInstanceById(
        @Body map: Map<String, String?>?
    ): HttpBaseResult<PinTuanDetailsEntity>

	//获取视频点播凭证
	@GET("course/getPlayInfo")
	suspend fun getPlayInfo(
        @Query("videoId") vid: String?
    ): HttpBaseResult<List<PlayInfoItemEntity>>

	//状态1【免费】的视频播放地址
	@GET("sys/sysconfig/video1")
	suspend fun getPlayHeaderVideo(): HttpBaseResult<JsonObject>

	//状态2【续报】的视频播放地址
	@GET("sys/sysconfig/video2")
	suspend fun getPlayTailVideo(): HttpBaseResult<JsonObject>
}
