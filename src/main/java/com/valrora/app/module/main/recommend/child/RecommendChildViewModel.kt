/*
 * Holds the recommend screen's state: the province label text and the banner, label and ad result.
 * Courses load page by page through the base list view model. Both requests send the logged-in
 * user's province, or an empty string when no user is logged in.
 */
package com.valrora.app.module.main.recommend.child

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.lorvinix.basic.baselist.ListViewModel
import com.lorvinix.basic.net.model.HttpBaseResult
import com.lorvinix.basic.net.model.HttpListResult
import com.lorvinix.basic.net.model.toResponse
import com.valrora.app.common.UserAccountManger
import com.valrora.app.entity.BannerLabelAdEntity
import com.valrora.app.entity.CourseItemEntity
import com.valrora.app.net.ApiFactory

class RecommendChildViewModel : ListViewModel<CourseItemEntity>() {
    val mProvinceLiveData = MutableLiveData<String>()
    val bannerLabelAdLiveData = MutableLiveData<BannerLabelAdEntity>()

    fun getBannerLabelAd() {
        launchOnUi {
            // Uses the same province rule as the list request, so the header and the list match.
            val province = UserAccountManger.getUser()?.province ?: ""
            bannerLabelAdLiveData.value = ApiFactory.apiService.getBannerLabelAd(province).toResponse()
        }
    }

    override suspend fun requestApi(params: ArrayMap<String, String>): HttpBaseResult<HttpListResult<CourseItemEntity>> {
        params["province"] = UserAccountManger.getUser()?.province ?: ""
        return ApiFactory.apiService.getCourseList(params)
    }
}
