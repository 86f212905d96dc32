/*
 * Declares the Retrofit endpoints for the exam module: topic sorting, paper lists and contents,
 * paper unlocking, video play info and error topics. ExamHttpRetrofit builds the one
 * implementation, so each relative path here resolves against its base URL. All calls are suspend
 * functions and must run from a coroutine. List endpoints return HttpBaseListResult and
 * single-object ones return HttpBaseResult.
 */
package com.valrora.app.moduleexam.net

import com.lorvinix.basic.bean.UserBean
import com.valrora.app.moduleexam.entity.ErrorItemEntity
import com.valrora.app.moduleexam.entity.PaperInfoEntity
import com.valrora.app.moduleexam.entity.PaperItemEntity
import com.valrora.app.moduleexam.entity.PlayInfoEntity
import com.valrora.app.moduleexam.entity.TopicItemEntity
import com.valrora.app.moduleexam.net.model.HttpBaseListResult
import com.valrora.app.moduleexam.net.model.HttpBaseResult
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

@JvmSuppressWildcards
interface ExamApiService {

    @POST("api/subject/type/getSort")
    suspend fun getSort(): HttpBaseListResult<TopicItemEntity>

    @POST("api/paper/getByParams")
    suspend fun getPaperList(@Body params: Map<String, String>): HttpBaseListResult<PaperItemEntity>

    @POST("api/question/topic/getByParams")
    suspend fun getPaperInfo(@Body params: Map<String, String>): HttpBaseListResult<PaperInfoEntity>

    @POST
    suspend fun unlockPaper(@Header("access_token") token: String, @Url url: String, @Body params: Map<String, String>): HttpBaseResult<UserBean>

    @FormUrlEncoded
    @POST("api/video/getPlayInfo")
    suspend fun getPlayInfo(@Field("vid") vid: String): HttpBaseResult<PlayInfoEntity>

    @POST("api/user/errors/getTopics")
    suspend fun getErrorTopics(@Body params: Map<String, String>): HttpBaseListResult<ErrorItemEntity>
}
