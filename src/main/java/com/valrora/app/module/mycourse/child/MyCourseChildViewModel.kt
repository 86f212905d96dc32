/*
 * Supplies the course-list request for ListViewModel. requestApi forwards the params map,
 * including the studyStatus set by the fragment, to getMyCourseList and returns that call's result
 * unchanged.
 */
package com.valrora.app.module.mycourse.child

import androidx.collection.ArrayMap
import com.lorvinix.basic.baselist.ListViewModel
import com.lorvinix.basic.net.model.HttpBaseResult
import com.lorvinix.basic.net.model.HttpListResult
import com.valrora.app.entity.CourseItemEntity
import com.valrora.app.net.ApiFactory

/**
 * <pre>
 *     desc   : 课程子界面 ViewModel
 * </pre>
 */
class MyCourseChildViewModel : ListViewModel<CourseItemEntity>() {

    override suspend fun requestApi(params: ArrayMap<String, String>): HttpBaseResult<HttpListResult<CourseItemEntity>> {
        return ApiFactory.apiService.getMyCourseList(params)
    }
}
