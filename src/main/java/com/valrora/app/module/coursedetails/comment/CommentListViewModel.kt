/*
 * Feeds the comment list: the base list view model passes its paging params, including the course
 * id, to the course-comment endpoint.
 */
package com.valrora.app.module.coursedetails.comment

import androidx.collection.ArrayMap
import com.lorvinix.basic.baselist.ListViewModel
import com.lorvinix.basic.net.model.HttpBaseResult
import com.lorvinix.basic.net.model.HttpListResult
import com.valrora.app.entity.CommentEntity
import com.valrora.app.net.ApiFactory

class CommentListViewModel : ListViewModel<CommentEntity>() {

    override suspend fun requestApi(params: ArrayMap<String, String>): HttpBaseResult<HttpListResult<CommentEntity>> {
        return ApiFactory.apiService.getCourseCommentListById(params)
    }

}
