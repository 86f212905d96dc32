/*
 * Supplies the list base class with pages of news, adding the current user's province to each
 * request.
 */
package com.valrora.app.module.main.news

import androidx.collection.ArrayMap
import com.lorvinix.basic.baselist.ListViewModel
import com.lorvinix.basic.net.model.HttpBaseResult
import com.lorvinix.basic.net.model.HttpListResult
import com.valrora.app.common.UserAccountManger
import com.valrora.app.entity.NewsItemEntity
import com.valrora.app.net.ApiFactory

class NewsViewModel : ListViewModel<NewsItemEntity>() {

    override suspend fun requestApi(params: ArrayMap<String, String>): HttpBaseResult<HttpListResult<NewsItemEntity>> {
        // With no user or no province, the parameter is sent as an empty value rather than
        // omitted.
        params["province"] = UserAccountManger.user?.province ?: ""
        return ApiFactory.apiService.newsList(params)
    }
}
