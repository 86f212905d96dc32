/*
 * Supplies the request for the course list. requestApi hands the parameter map that
 * CourseListFragment fills straight to getCourseList and returns its wrapped list result.
 */
package com.valrora.app.module.courselist

import androidx.collection.ArrayMap
import com.lorvinix.basic.baselist.ListViewModel
import com.lorvinix.basic.net.model.HttpBaseResult
import com.lorvinix.basic.net.model.HttpListResult
import com.valrora.app.entity.CourseItemEntity
import com.valrora.app.net.ApiFactory

class CourseListViewModel : ListViewModel<CourseItemEntity>() {

    override suspend fun requestApi(params: ArrayMap<String, String>): HttpBaseResult<HttpListResult<CourseItemEntity>> {

        return ApiFactory.apiService.getCourseList(params)
    }

}
