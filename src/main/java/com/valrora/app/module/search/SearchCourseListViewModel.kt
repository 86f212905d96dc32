/*
 * Supplies the list request for the course search: ListViewModel passes in its param map, and
 * requestApi forwards it unchanged to the course list call of the shared API service.
 */
package com.valrora.app.module.search

import androidx.collection.ArrayMap
import com.lorvinix.basic.baselist.ListViewModel
import com.lorvinix.basic.net.model.HttpBaseResult
import com.lorvinix.basic.net.model.HttpListResult
import com.valrora.app.entity.CourseItemEntity
import com.valrora.app.net.ApiFactory

class SearchCourseListViewModel : ListViewModel<CourseItemEntity>() {
    override suspend fun requestApi(params: ArrayMap<String, String>): HttpBaseResult<HttpListResult<CourseItemEntity>> {
        return ApiFactory.apiService.getCourseList(params)
    }
}
